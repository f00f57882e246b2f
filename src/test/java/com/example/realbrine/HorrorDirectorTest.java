package com.example.realbrine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.realbrine.entity.HerobrineEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class HorrorDirectorTest extends GameTest {
    private List<HerobrineEntity> tickUntilHerobrine(int maxTicks) {
        // Stops at the first Herobrine, or after maxTicks ticks.
        for (int t = 0; t < maxTicks && entities(HerobrineEntity.class).isEmpty(); t++) {
            tick(1);
        }
        return entities(HerobrineEntity.class);
    }

    @Test
    void bedWatcherStandsByTheBedUntilThePlayerWakes() {
        BlockPos bed = new BlockPos(0, 64, 0);
        // Both halves face north so they form one bed. The second half sits at z 1.
        level.setBlockAndUpdate(bed, Blocks.RED_BED.defaultBlockState().setValue(BedBlock.FACING, Direction.NORTH));
        level.setBlockAndUpdate(bed.relative(Direction.SOUTH), Blocks.RED_BED.defaultBlockState().setValue(BedBlock.FACING, Direction.NORTH));
        // Seed 3: the one-in-five draw picks this sleep for a watcher.
        player.getRandom().setSeed(3L);
        player.startSleeping(bed);
        List<HerobrineEntity> watchers = tickUntilHerobrine(26);
        assertEquals(1, watchers.size());
        // The watcher stands south of the bed, at z 2.5.
        assertEquals(2.5D, watchers.get(0).getZ());
        player.stopSleeping();
        // Within two ticks of waking the watcher is gone.
        tick(2);
        assertTrue(entities(HerobrineEntity.class).isEmpty());
    }

    // The player stands at a row of panes at eye height; the ground outside is level with the floor.
    private List<HerobrineEntity> lookOutOfTheWindowAt(long clock) {
        // Five panes at eye height, y 65, along z 3. The player stands just inside them, at z 2.5.
        for (int x = -2; x <= 2; x++) {
            level.setBlockAndUpdate(new BlockPos(x, 65, 3), Blocks.GLASS_PANE.defaultBlockState());
        }
        player.setPos(0.5D, 64.0D, 2.5D);
        level.setOverworldClockTime(clock);
        // Seed 997: the first window check's one-in-ten draw hits and its second try picks the
        // pane in front of the player.
        player.getRandom().setSeed(997L);
        // 600 ticks give the window check time to run.
        tick(600);
        return entities(HerobrineEntity.class);
    }

    @Test
    void windowWatcherStandsOutsideTheGlassAtNight() {
        List<HerobrineEntity> watchers = lookOutOfTheWindowAt(13_000L);
        assertEquals(1, watchers.size());
        // It stands just outside the panes, centred on block (0, 64, 4).
        assertEquals("(0.5, 64.0, 4.5)", watchers.get(0).position().toString());
        // The block above its feet is open to the sky.
        assertTrue(level.canSeeSky(watchers.get(0).blockPosition().above()));
    }

    @Test
    void noWindowWatcherByDay() {
        // The same seed and room by day yield no watcher.
        assertTrue(lookOutOfTheWindowAt(1_000L).isEmpty());
    }
}
