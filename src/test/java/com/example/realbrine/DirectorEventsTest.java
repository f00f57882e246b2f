/*
 * Runs HorrorDirector up to its first event under fixed random seeds and clock times, and checks
 * each outcome. The night ambience plays at the player, and nothing plays by day. A distant
 * sighting stands 24 to 48 blocks away. A creeping Herobrine behind the player either strikes or
 * vanishes once he turns.
 */
package com.example.realbrine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.realbrine.entity.HerobrineEntity;

import java.util.List;

import org.junit.jupiter.api.Test;

class DirectorEventsTest extends GameTest {
    // Ticks until the director's first event, at most 3600 ticks after it first sees the player.
    private List<HerobrineEntity> firstEvent(long seed, long clock, boolean ambience) {
        level.setOverworldClockTime(clock);
        // The director draws both its delay and its event choice from this same player random.
        player.getRandom().setSeed(seed);
        // The loop stops at the first Herobrine, or at the first night sound when ambience is
        // wanted. The 3600 ticks cover the longest delay of 3599.
        for (int t = 0; t < 3_600 && entities(HerobrineEntity.class).isEmpty()
                && !(ambience && level.recorded.stream().anyMatch(event -> event.contains("_night AMBIENT"))); t++) {
            tick(1);
        }
        return entities(HerobrineEntity.class);
    }

    @Test
    void nightAmbiencePlaysAtThePlayer() {
        // Seed 2 picks the ambience, the ocean.
        assertTrue(firstEvent(2L, 13_000L, true).isEmpty());
        // The recorded list holds only this one sound, so no other event ran.
        assertEquals(List.of("sound realbrineexe:ambient.ocean_night AMBIENT 1.0 1.0 at " + player.position()), level.recorded);
    }

    @Test
    void ambienceIsSilentByDay() {
        // At clock 1000 the same seed still picks the ambience, but nothing plays outside 13000 to
        // 22999.
        assertTrue(firstEvent(2L, 1_000L, true).isEmpty());
        assertTrue(level.recorded.isEmpty());
    }

    @Test
    void distantSightingStandsTwentyFourToFortyEightBlocksAway() {
        // Seed 1 picks the distant sighting.
        List<HerobrineEntity> sightings = firstEvent(1L, 13_000L, false);
        assertEquals(1, sightings.size());
        HerobrineEntity herobrine = sightings.get(0);
        double distance = Math.hypot(herobrine.getX() - player.getX(), herobrine.getZ() - player.getZ());
        // Only the horizontal distance is checked; the height comes from the standable-height
        // search.
        assertTrue(distance >= 24.0D && distance <= 48.0D, "distance " + distance);
        assertEquals(64.0D, herobrine.getY());
    }

    @Test
    void creepingStrikeHitsAPlayerWhoNeverTurns() {
        // Seed 3 picks the creeping strike.
        HerobrineEntity herobrine = firstEvent(3L, 13_000L, false).get(0);
        // At yaw 0, sin is 0 and cos is 1, so the spot lies 3 blocks toward negative z from the
        // player. Centred on its block, it gives z -2.5.
        assertEquals("(0.5, 64.0, -2.5)", herobrine.position().toString());
        tick(60);
        assertTrue(herobrine.isRemoved());
        // The strike comes 60 ticks after the spawn and takes 4 from 20.
        assertEquals(16.0F, player.getHealth());
    }

    @Test
    void creepingStrikeVanishesWhenThePlayerTurnsToSeeIt() {
        // Seed 3 picks the creeping strike.
        HerobrineEntity herobrine = firstEvent(3L, 13_000L, false).get(0);
        // Yaw 180 faces the apparition. Its first 20 ticks have passed, so within 25 ticks it
        // vanishes without striking.
        player.setYRot(180.0F);
        tick(25);
        assertTrue(herobrine.isRemoved());
        assertEquals(20.0F, player.getHealth());
    }
}
