// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileDeflection;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    public float yRotO;
    public float xRotO;
    public int tickCount;
    protected final RandomSource random = RandomSource.create();
    private final EntityType<?> type;
    private final Level level;
    private int id = ENTITY_COUNTER.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot;
    private float xRot;
    private boolean removed;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public UUID getUUID() { return uuid; }
    public void setUUID(UUID uuid) { this.uuid = uuid; }
    public Vec3 position() { return position; }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public BlockPos blockPosition() { return BlockPos.containing(position.x, position.y, position.z); }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public void setPos(Vec3 pos) { position = pos; }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    public float getYRot() { return yRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public float getXRot() { return xRot; }
    public void setXRot(float xRot) { this.xRot = xRot; }

    public void copyPosition(Entity other) {
        setPos(other.position());
        setYRot(other.getYRot());
        setXRot(other.getXRot());
    }

    public Vec3 getEyePosition() { return position.add(new Vec3(0.0D, type.getHeight() * 0.85F, 0.0D)); }

    /**
     * partialTick is ignored here, while the game interpolates between the previous and current
     * rotation with it.
     */
    public Vec3 getViewVector(float partialTick) {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public double distanceToSqr(Entity other) { return position.distanceToSqr(other.position); }
    public RandomSource getRandom() { return random; }
    public boolean isRemoved() { return removed; }
    public void discard() { removed = true; }
    public boolean isAlive() { return !removed; }
    public boolean isSpectator() { return false; }

    /**
     * This stub moves the entity by deltaMovement every tick with no collision checks, unlike the
     * game, where movement goes through collision with blocks.
     */
    public void tick() {
        tickCount++;
        position = position.add(deltaMovement);
    }

    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }
    /**
     * Only removal makes an entity invulnerable in this stub, while the game also honours the
     * invulnerable flag and some damage types.
     */
    public boolean isInvulnerableTo(ServerLevel level, DamageSource source) { return removed; }
    public boolean isAttackable() { return true; }
    public boolean skipAttackInteraction(Entity attacker) { return false; }
    public boolean canBeHitByProjectile() { return isAlive(); }
    public ProjectileDeflection deflection(Projectile projectile) { return ProjectileDeflection.NONE; }
    public boolean isPushable() { return true; }
}
