// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

// A flat world: stone below y 64 and air above, unless a block was set.
public abstract class Level {
    public static final ResourceKey<Level> OVERWORLD = dimension("overworld");
    public static final ResourceKey<Level> NETHER = dimension("the_nether");
    public static final int GROUND_Y = 64;

    // Sounds played and particles sent in this level, in order.
    public final List<String> recorded = new ArrayList<>();
    protected final List<Entity> entities = new ArrayList<>();
    protected long gameTime;
    protected long clockTime;
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks;
    private final DamageSources damageSources = new DamageSources();

    /**
     * Given another level, shares its block map, so a block set in one shows in both; the game
     * stores blocks per level.
     */
    protected Level(ResourceKey<Level> dimension, Level blockSource) {
        this.dimension = dimension;
        this.blocks = blockSource == null ? new HashMap<>() : blockSource.blocks;
    }

    private static ResourceKey<Level> dimension(String name) {
        return new ResourceKey<>(Identifier.withDefaultNamespace("dimension"), Identifier.withDefaultNamespace(name));
    }

    public abstract boolean isClientSide();

    public ResourceKey<Level> dimension() { return dimension; }
    public long getGameTime() { return gameTime; }
    public long getOverworldClockTime() { return clockTime; }
    public void setOverworldClockTime(long time) { clockTime = time; }

    public BlockState getBlockState(BlockPos pos) {
        BlockState state = blocks.get(pos);
        return state != null ? state : (pos.getY() < GROUND_Y ? Blocks.STONE : Blocks.AIR).defaultBlockState();
    }

    /**
     * Stores the state with no neighbour updates or lighting, and always reports success.
     */
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
        return true;
    }

    /**
     * Every chunk counts as loaded.
     */
    public boolean hasChunk(int chunkX, int chunkZ) { return true; }

    public boolean canSeeSky(BlockPos pos) {
        return pos.getY() >= GROUND_Y && blocks.entrySet().stream().noneMatch(entry -> entry.getKey().getX() == pos.getX()
                && entry.getKey().getZ() == pos.getZ() && entry.getKey().getY() >= pos.getY() && !entry.getValue().isAir());
    }

    // Walks the segment in small steps and stops in the first block that blocks motion.
    public BlockHitResult clip(ClipContext context) {
        Vec3 delta = context.to().subtract(context.from());
        double length = delta.length();
        BlockPos previous = null;
        // Samples every 0.05 blocks, unlike the game's exact grid walk, so a block corner crossed
        // more thinly can be missed.
        for (double travelled = 0.0D; travelled <= length; travelled += 0.05D) {
            Vec3 point = context.from().add(delta.scale(length == 0.0D ? 0.0D : travelled / length));
            BlockPos pos = BlockPos.containing(point.x, point.y, point.z);
            if (getBlockState(pos).blocksMotion()) {
                Direction face = Direction.UP;
                for (Direction direction : Direction.values()) {
                    if (pos.relative(direction).equals(previous)) {
                        face = direction;
                    }
                }
                return new BlockHitResult(point, face, pos, false);
            }
            previous = pos;
        }
        return new BlockHitResult(context.to(), Direction.UP, BlockPos.containing(context.to().x, context.to().y, context.to().z), true);
    }

    public Player getNearestPlayer(Entity from, double maxDistance) {
        Player nearest = null;
        double best = maxDistance * maxDistance;
        for (Entity entity : entities) {
            if (entity instanceof Player player && player != from && !player.isSpectator() && player.distanceToSqr(from) <= best) {
                nearest = player;
                best = player.distanceToSqr(from);
            }
        }
        return nearest;
    }

    public Iterable<Entity> getAllEntities() { return List.copyOf(entities); }

    public Entity getEntity(int id) {
        for (Entity entity : entities) {
            if (entity.getId() == id) {
                return entity;
            }
        }
        return null;
    }

    public boolean addFreshEntity(Entity entity) {
        entities.add(entity);
        return true;
    }

    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        recorded.add("sound " + sound.location() + " " + source + " " + volume + " " + pitch + " at " + new Vec3(x, y, z));
    }

    public DamageSources damageSources() { return damageSources; }

    protected void tickEntities() {
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) {
                entity.tick();
            }
        }
        entities.removeIf(Entity::isRemoved);
    }
}
