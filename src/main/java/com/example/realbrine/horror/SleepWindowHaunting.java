/*
 * Runs two per-player Herobrine sightings from a tick call that receives the level and the player.
 * While the player sleeps, one sleep in five spawns a watcher beside the bed or past its foot
 * after a short random delay. That watcher is discarded as soon as the player wakes or it dies.
 * While the player is awake, a countdown of roughly 500 to 1100 ticks gates a one-in-ten night
 * roll that tries to place an outdoor apparition seen through a glass block near the player. Each
 * player's counters and current watcher live in STATES, keyed by UUID, until reset clears it.
 */
package com.example.realbrine.horror;

import com.example.realbrine.entity.HerobrineEntity;
import com.example.realbrine.entity.ModEntityTypes;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StainedGlassPaneBlock;
import net.minecraft.world.level.block.TransparentBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

final class SleepWindowHaunting {

    private static final Map<UUID, State> STATES = new HashMap<>();
    /**
     * 2.3 seconds at 20 ticks per second, rounded to 46 ticks.
     */
    private static final int BED_STAY_TICKS = (int) Math.round(2.3D * 20.0D);

    static void reset() {
        STATES.clear();
    }

    static void tick(ServerLevel level, ServerPlayer player) {
        State state = STATES.computeIfAbsent(player.getUUID(), ignored -> new State());

        // Checked before the sleep branch, so waking up removes the bed watcher on the same tick.
        if (state.bedWatcher != null && (!player.isSleeping() || !state.bedWatcher.isAlive())) {
            state.bedWatcher.discard();
            state.bedWatcher = null;
        }

        if (player.isSleeping()) {
            if (!state.wasSleeping) {
                state.wasSleeping = true;
                // Rolled once per sleep, on the first sleeping tick: nextInt(22) plus 5 gives a
                // delay of 5 to 26 ticks.
                state.sleepDelay = player.getRandom().nextInt((int) Math.round(1.1D * 20.0D)) + (int) Math.round(0.25D * 20.0D);
                state.sleepSelected = player.getRandom().nextInt(5) == 0;
            }

            // The short-circuit decrements the delay only while a spawn is still pending. The
            // selection is cleared even if spawnByBed finds no spot, so each sleep gets one try.
            if (state.sleepSelected && state.bedWatcher == null && --state.sleepDelay == 0) {
                state.bedWatcher = spawnByBed(level, player);
                state.sleepSelected = false;
            }

            return;
        }

        state.wasSleeping = false;
        if (--state.windowDelay > 0) {
            return;
        }

        // Reset before the roll, so a failed roll or a daytime check still waits another 500 to
        // 1099 ticks.
        state.windowDelay = 500 + player.getRandom().nextInt(600);
        long time = Math.floorMod(level.getOverworldClockTime(), 24_000L);
        // Window sightings only happen at night
        if (player.getRandom().nextInt(10) != 0 || time < 13_000L || time >= 23_000L) {
            return;
        }

        spawnOutsideWindow(level, player);
    }

    private static HerobrineEntity spawnByBed(ServerLevel level, ServerPlayer player) {
        BlockPos bed = player.getSleepingPos().orElse(null);
        if (bed == null || !level.hasChunk(bed.getX() >> 4, bed.getZ() >> 4)) {
            return null;
        }
        BlockState block = level.getBlockState(bed);
        if (!(block.getBlock() instanceof BedBlock) || !block.hasProperty(BedBlock.FACING)) {
            return null;
        }

        // Two steps against FACING from the sleeping position is the first candidate; after it
        // come the blocks one step clockwise and one step counter-clockwise of that direction.
        Direction towardFoot = block.getValue(BedBlock.FACING).getOpposite();
        BlockPos footEnd = bed.relative(towardFoot, 2);
        for (Direction direction : new Direction[]{
                towardFoot,
                towardFoot.getClockWise(),
                towardFoot.getCounterClockWise()
        }) {
            BlockPos stand = direction == towardFoot ? footEnd : bed.relative(direction);
            if (!canStand(level, stand)) {
                continue;
            }

            HerobrineEntity apparition = new HerobrineEntity(ModEntityTypes.HEROBRINE, level);
            apparition.setPos(stand.getX() + 0.5D, stand.getY(), stand.getZ() + 0.5D);
            // It faces the sleeper and never strikes, as zero damage disables the attack.
            apparition.configureCreeping(BED_STAY_TICKS, BED_STAY_TICKS, player.getUUID(), Integer.MAX_VALUE, 0.0F);
            // If the level refuses the entity, the next candidate is tried; null means no watcher
            // this sleep.
            if (level.addFreshEntity(apparition)) {
                return apparition;
            }
        }
        return null;
    }

    private static void spawnOutsideWindow(ServerLevel level, ServerPlayer player) {
        BlockPos center = player.blockPosition();
        for (int attempt = 0; attempt < 28; attempt++) {
            // Offsets of -7 to 7 horizontally and -1 to 3 vertically around the player's block,
            // with up to 28 random tries.
            BlockPos glass = center.offset(
                    player.getRandom().nextInt(15) - 7,
                    player.getRandom().nextInt(5) - 1,
                    player.getRandom().nextInt(15) - 7
            );
            if (!level.hasChunk(glass.getX() >> 4, glass.getZ() >> 4)) {
                continue;
            }

            BlockState pane = level.getBlockState(glass);
            if (!(pane.getBlock() instanceof TransparentBlock)
                    && !(pane.getBlock() instanceof StainedGlassPaneBlock)
                    && !pane.is(Blocks.GLASS_PANE)) {
                continue;
            }

            // Stand on the side of the glass facing away from the player
            Direction outward = Math.abs(glass.getX() - center.getX()) >= Math.abs(glass.getZ() - center.getZ())
                    ? (glass.getX() > center.getX() ? Direction.EAST : Direction.WEST)
                    : (glass.getZ() > center.getZ() ? Direction.SOUTH : Direction.NORTH);
            // The outward direction follows the larger horizontal offset, with ties going to X, so
            // glass at offset (3, 3) gives EAST. The stand position is one block past the glass
            // and one block lower.
            BlockPos stand = glass.relative(outward).below();
            if (!canStand(level, stand) || !level.canSeeSky(stand.above())) {
                continue;
            }

            // The player must be looking at the apparition through this very glass block
            Vec3 eyes = new Vec3(stand.getX() + 0.5D, stand.getY() + 1.6D, stand.getZ() + 0.5D);
            BlockHitResult ray = level.clip(new ClipContext(player.getEyePosition(), eyes, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
            // COLLIDER stops the ray at the first collidable block, so any nearer block makes the
            // hit miss this glass and the try is skipped.
            if (!ray.getBlockPos().equals(glass)) {
                continue;
            }

            HerobrineEntity apparition = new HerobrineEntity(ModEntityTypes.HEROBRINE, level);
            apparition.setPos(stand.getX() + 0.5D, stand.getY(), stand.getZ() + 0.5D);
            apparition.configureCreeping(80, 20, player.getUUID(), Integer.MAX_VALUE, 0.0F);
            level.addFreshEntity(apparition);
            return;
        }
    }

    /**
     * Needs a loaded chunk, two air blocks for the body and a sturdy top face below. Chunk
     * coordinates come from >> 4, so x = -17 gives chunk -2.
     */
    static boolean canStand(ServerLevel level, BlockPos pos) {
        return level.hasChunk(pos.getX() >> 4, pos.getZ() >> 4)
                && level.getBlockState(pos).isAir()
                && level.getBlockState(pos.above()).isAir()
                && level.getBlockState(pos.below()).isFaceSturdy(level, pos.below(), Direction.UP);
    }

    private static final class State {
        boolean wasSleeping;
        boolean sleepSelected;
        int sleepDelay;
        /**
         * 600 means the first window check comes only after the player has been awake that many
         * ticks.
         */
        int windowDelay = 600;
        HerobrineEntity bedWatcher;
    }
}
