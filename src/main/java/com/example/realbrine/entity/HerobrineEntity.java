/*
 * Models a short-lived apparition that stares at a player and vanishes with portal particles and a
 * teleport sound. On the server, each tick counts down its lifetime. It disappears when that
 * lifetime runs out, or when a watched player looks straight at it for two consecutive counted
 * ticks after a minimum visible time. In creeping mode it instead disappears at a scheduled tick,
 * first striking its chosen player if they are close. configureSighting or configureCreeping set
 * the timers and reset all per-sighting state, and the creeping form also pins the mob where it
 * stood when configured. Every damage path is refused, and projectiles are turned back.
 */
package com.example.realbrine.entity;

import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileDeflection;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public final class HerobrineEntity extends PathfinderMob {
    /**
     * Default lifetime; configureSighting raises any requested lifetime below 20 up to 20.
     */
    public static final int DEFAULT_LIFETIME_TICKS = 60;

    /**
     * Ticks the mob must exist before a player's look can make it vanish.
     */
    private static final int DEFAULT_MIN_VISIBLE_TICKS = 6;
    /**
     * Consecutive looking ticks needed; a one-tick glance is reset to 0 on the next tick without a
     * look.
     */
    private static final int LOOK_CONFIRM_TICKS = 2;
    /**
     * Cosine of the allowed angle between the player's view and the line to the mob's eyes; 0.6 is
     * about 53 degrees off centre.
     */
    private static final double LOOK_DOT_THRESHOLD = 0.6D;

    /**
     * Counts down once per server tick; reaching 0 or below makes the mob vanish.
     */
    private int lifetimeTicks = DEFAULT_LIFETIME_TICKS;
    private int minimumVisibleTicks = DEFAULT_MIN_VISIBLE_TICKS;
    /**
     * Counts up from 0 per server tick and is compared with minimumVisibleTicks and
     * creepingAttackTick.
     */
    private int existedTicks;
    private int lookedAtTicks;
    /**
     * Set only by configureCreeping; while true with a non-null anchor, each server tick snaps the
     * mob back to the anchor.
     */
    private boolean creepingAnchored;
    private Vec3 creepingAnchor;
    /**
     * When set, findWatchingTarget prefers this player over the nearest one, as long as they are
     * online in the same level.
     */
    private UUID creepingTargetId;
    /**
     * Integer.MAX_VALUE means no attack is scheduled; the damage check in tick also blocks the
     * attack when damage is 0.
     */
    private int creepingAttackTick = Integer.MAX_VALUE;
    private float creepingAttackDamage;

    public HerobrineEntity(Level level) {
        this(ModEntityTypes.HEROBRINE, level);
    }

    public HerobrineEntity(EntityType<? extends HerobrineEntity> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The follow range of 512 equals the player search radius in findWatchingTarget, and
        // knockback resistance 1.0 stops hits from shoving the mob.
        return PathfinderMob.createMobAttributes()
            .add(Attributes.MAX_HEALTH, 20.0D)
            .add(Attributes.MOVEMENT_SPEED, 0.15D)
            .add(Attributes.FOLLOW_RANGE, 512.0D)
            .add(Attributes.KNOCKBACK_RESISTANCE, 1.0D);
    }

    @Override
    protected void registerGoals() {
        // Floating at priority 0 runs ahead of backing away from players closer than 7 blocks,
        // with walk and sprint speed modifiers both 1.0.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new AvoidEntityGoal<>(this, Player.class, 7.0F, 1.0D, 1.0D));
    }

    public void configureSighting(int lifetimeTicks, int minimumVisibleTicks) {
        // Example: configureSighting(10, 30) gives lifetime 20 and a minimum of min(30, 19) = 19;
        // a negative minimum becomes 0.
        this.lifetimeTicks = Math.max(20, lifetimeTicks);
        this.minimumVisibleTicks = Math.max(0, Math.min(minimumVisibleTicks, this.lifetimeTicks - 1));
        // Resets every counter and clears creeping state, so a reused entity starts as a plain
        // sighting.
        this.existedTicks = 0;
        this.lookedAtTicks = 0;
        this.creepingAnchored = false;
        this.creepingAnchor = null;
        this.creepingTargetId = null;
        this.creepingAttackTick = Integer.MAX_VALUE;
        this.creepingAttackDamage = 0.0F;
    }

    public void configureCreeping(
        int lifetimeTicks,
        int minimumVisibleTicks,
        UUID targetId,
        int attackAfterTicks,
        float attackDamage
    ) {
        // Runs first because it clears the creeping fields that the lines below then set.
        this.configureSighting(lifetimeTicks, minimumVisibleTicks);
        this.creepingAnchored = true;
        // Pins the mob to its current position, so it must already be placed before this call.
        this.creepingAnchor = this.position();
        this.creepingTargetId = targetId;
        // Uses the raw minimumVisibleTicks argument, not the clamped field. Example: minimum 6 and
        // attackAfter 3 give attack tick 7; damage of 0 or less disables the attack.
        this.creepingAttackTick = attackDamage > 0.0F
            ? Math.max(minimumVisibleTicks + 1, attackAfterTicks)
            : Integer.MAX_VALUE;
        this.creepingAttackDamage = Math.max(0.0F,  attackDamage);
    }

    @Override
    public void tick() {
        super.tick();

        // A creeping sighting stays pinned to the spot it was configured at
        if (!this.level().isClientSide() && this.creepingAnchored && this.creepingAnchor != null) {
            // Stopping the path and zeroing velocity before setPos means neither the path nor
            // leftover motion can carry the mob off on the next tick.
            this.getNavigation().stop();
            this.setDeltaMovement(Vec3.ZERO);
            this.setPos(this.creepingAnchor.x, this.creepingAnchor.y, this.creepingAnchor.z);
        }

        // This runs on both sides, so facing is also set on the client, where the ServerLevel
        // check fails and the nearest player is used.
        Player player = this.findWatchingTarget();

        if (player != null && player.isAlive() && !player.isSpectator()) {
            this.facePlayerImmediately(player);
        }

        // Counters, the attack and vanishing below all run on the server only.
        if (this.level().isClientSide()) {
            return;
        }

        this.existedTicks++;
        this.lifetimeTicks--;

        // Expiry is checked before the attack. Example: with lifetime 20 and attack tick 25, the
        // mob vanishes on tick 20 without striking.
        if (this.lifetimeTicks <= 0) {
            this.vanishWithTeleportEffect();

            return;
        }

        // The strike happens once. The mob vanishes right after whether or not the target was
        // within 20 blocks, a squared distance of at most 400.
        if (this.creepingAttackDamage > 0.0F
            && this.existedTicks >= this.creepingAttackTick
            && this.level() instanceof ServerLevel serverLevel
        ) {
            Player attackTarget = this.findWatchingTarget();

            if (attackTarget != null && attackTarget.isAlive() && !attackTarget.isSpectator()
                && this.distanceToSqr(attackTarget) <= 20.0D * 20.0D) {
                attackTarget.hurtServer(serverLevel, serverLevel.damageSources().mobAttack(this), this.creepingAttackDamage);
            }

            this.vanishWithTeleportEffect();

            return;
        }

        if (player == null || !player.isAlive() || player.isSpectator()) {
            return;
        }

        // Before the minimum visible time, looks are neither counted nor reset.
        if (this.existedTicks < this.minimumVisibleTicks) {
            return;
        }

        // Example: with a minimum of 6, looks on ticks 7 and 8 give counts 1 and 2, so the mob
        // vanishes on tick 8; a missed tick between them resets the count to 0.
        if (this.isClearlyLookedAtBy(player)) {
            this.lookedAtTicks++;

            if (this.lookedAtTicks >= LOOK_CONFIRM_TICKS) {
                this.vanishWithTeleportEffect();
            }
        } else {
            this.lookedAtTicks = 0;
        }
    }

    /**
     * Returns the creeping target when that player is online and in this same level. Otherwise it
     * falls back to the nearest player within 512 blocks, which can be null.
     */
    private Player findWatchingTarget() {
        if (this.creepingTargetId != null && this.level() instanceof ServerLevel serverLevel) {
            Player target = serverLevel.getServer().getPlayerList().getPlayer(this.creepingTargetId);

            if (target != null && target.level() == serverLevel) {
                return target;
            }
        }

        return this.level().getNearestPlayer(this, 512.0D);
    }

    private void facePlayerImmediately(Player player) {
        Vec3 delta = player.getEyePosition().subtract(this.getEyePosition());
        double horizontal = Math.sqrt(delta.x * delta.x + delta.z * delta.z);

        // When the two eye positions coincide there is no direction to face, so the current
        // rotation is kept.
        if (horizontal < 0.00001D && Math.abs(delta.y) < 0.00001D) {
            return;
        }

        // The -90 shifts atan2's x-axis zero to the facing convention the rotation setters take.
        float yaw = (float) (Mth.atan2(delta.z, delta.x) * Mth.RAD_TO_DEG) - 90.0F;
        // Negated because a positive x rotation looks down; the result is clamped to 20 degrees up
        // or down.
        float pitch = (float) -(Mth.atan2(delta.y, horizontal) * Mth.RAD_TO_DEG);
        pitch = Mth.clamp(pitch, -20.0F, 20.0F);

        this.setYRot(yaw);
        this.setYHeadRot(yaw);
        this.setYBodyRot(yaw);
        this.setXRot(pitch);
        // Setting the previous-tick values as well removes interpolation, so the turn shows at
        // once instead of sweeping across a frame.
        this.yRotO = yaw;
        this.xRotO = pitch;
        this.yHeadRotO = yaw;
        this.yBodyRotO = yaw;
    }

    private boolean isClearlyLookedAtBy(Player player) {
        Vec3 fromPlayer = player.getEyePosition();
        Vec3 toHerobrine = this.getEyePosition().subtract(fromPlayer);
        double distance = toHerobrine.length();

        // A player whose eyes nearly sit inside the mob's counts as looking at it.
        if (distance < 0.001D) {
            return true;
        }

        Vec3 direction = toHerobrine.scale(1.0D / distance);
        // Both vectors are unit length, so the dot product is the cosine of the angle off the
        // centre of the view.
        double dot = player.getViewVector(1.0F).normalize().dot(direction);

        // The angle test runs first, so the line-of-sight raycast happens only when the player
        // already faces the mob.
        return dot >= LOOK_DOT_THRESHOLD && player.hasLineOfSight(this);
    }

    public void vanishNow() {
        // The removal check stops a second call from replaying the particles and sound.
        if (!this.isRemoved()) {
            this.vanishWithTeleportEffect();
        }
    }

    private void vanishWithTeleportEffect() {
        // Particles and sound need a ServerLevel; on the client the entity is only discarded.
        if (this.level() instanceof ServerLevel serverLevel) {
            // Sends 32 portal particles, spread about 0.42 by 0.86 by 0.42 blocks around a point
            // 0.9 above the feet.
            serverLevel.sendParticles(ParticleTypes.PORTAL, this.getX(), this.getY() + 0.9D, this.getZ(), 32, 0.42D, 0.86D, 0.42D, 0.18D);
            // A null player means no nearby player is left out of hearing the sound.
            serverLevel.playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.PLAYER_TELEPORT, SoundSource.PLAYERS, 1.0F, 1.0F);
        }

        this.discard();
    }

    /**
     * isAttackable and skipAttackInteraction keep melee swings from landing, and hurtServer and
     * isInvulnerableTo refuse any damage that still reaches the mob.
     */
    @Override
    public boolean isAttackable() {
        return false;
    }

    @Override
    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) {
        return false;
    }

    @Override
    public boolean isInvulnerableTo(ServerLevel level, DamageSource source) {
        return true;
    }

    @Override
    public boolean canBeAffected(MobEffectInstance effect) {
        return false;
    }

    @Override
    public boolean skipAttackInteraction(Entity attacker) {
        return true;
    }

    @Override
    public boolean canBeHitByProjectile() {
        return true;
    }

    // Projectiles that hit are sent back the way they came
    @Override
    public ProjectileDeflection deflection(Projectile projectile) {
        return ProjectileDeflection.REVERSE;
    }

    @Override
    public boolean isPushable() {
        return false;
    }
}
