/*
 * Checks the apparition's own timing and rules. A plain one refuses damage, turns toward the
 * player and vanishes with portal particles and a teleport sound after two ticks in a row of being
 * looked at, and otherwise ends with its lifetime. A creeping one strikes only within 20 blocks,
 * never with zero damage, and ends when its lifetime runs out.
 */
package com.example.realbrine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.realbrine.entity.HerobrineEntity;

import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class HerobrineEntityTest extends GameTest {
    private HerobrineEntity spawn(double x, double z) {
        HerobrineEntity herobrine = new HerobrineEntity(level);
        // Height 64 is the floor level used throughout these tests.
        herobrine.setPos(x, 64.0D, z);
        level.addFreshEntity(herobrine);
        return herobrine;
    }

    @Test
    void apparitionVanishesOnceLookedAtOrWhenItsLifetimeEnds() {
        // Yaw 180 faces negative z, away from seen at z 10.5. unseen at x 10.5 stays off to the
        // side for the whole test.
        player.setYRot(180.0F);
        HerobrineEntity seen = spawn(0.5D, 10.5D);
        HerobrineEntity unseen = spawn(10.5D, 0.5D);
        tick(20);
        assertFalse(seen.isRemoved());
        // hurtServer returns false and the health stays at 20.
        assertFalse(seen.hurtServer(level, level.damageSources().mobAttack(player), 5.0F));
        assertEquals(20.0F, seen.getHealth());

        // It turns to face the player, and needs two ticks of being looked at in a row.
        player.setYRot(0.0F);
        tick(1);
        assertFalse(seen.isRemoved());
        assertEquals(-180.0F, seen.getYRot(), 0.01F);
        tick(1);
        assertTrue(seen.isRemoved());
        assertTrue(level.recorded.stream().anyMatch(event -> event.startsWith("particle minecraft:portal x32")));
        assertTrue(level.recorded.stream().anyMatch(event -> event.startsWith("sound minecraft:entity.player.teleport PLAYERS")));

        assertFalse(unseen.isRemoved());
        // unseen has lived 20 + 1 + 1 = 22 ticks. With 37 more it reaches 59, and the 60th tick
        // ends its default lifetime.
        tick(37);
        assertFalse(unseen.isRemoved());
        tick(1);
        assertTrue(unseen.isRemoved());
    }

    @Test
    void creepingApparitionStrikesOnlyWithinTwentyBlocks() {
        HerobrineEntity near = spawn(0.5D, -4.5D);
        // The arguments are lifetime 100, grace 20, the target, strike delay 30 and damage 3.
        near.configureCreeping(100, 20, player.getUUID(), 30, 3.0F);
        tick(29);
        assertEquals(new Vec3(0.5D, 64.0D, -4.5D).toString(), near.position().toString());
        assertEquals(20.0F, player.getHealth());
        tick(1);
        assertTrue(near.isRemoved());
        // On the 30th tick it strikes once for 3, so 20 - 3 = 17, and it is removed.
        assertEquals(17.0F, player.getHealth());

        // At about 26 blocks it is still removed at its 30th tick, but health stays at 17.
        HerobrineEntity far = spawn(0.5D, -25.5D);
        far.configureCreeping(100, 20, player.getUUID(), 30, 3.0F);
        tick(30);
        assertTrue(far.isRemoved());
        assertEquals(17.0F, player.getHealth());
    }

    @Test
    void creepingWithoutDamageNeverStrikesAndEndsWithItsLifetime() {
        HerobrineEntity watcher = spawn(0.5D, -4.5D);
        // Damage 0 means no strike even after the 5-tick delay, so it lasts until its 40-tick
        // lifetime ends.
        watcher.configureCreeping(40, 50, player.getUUID(), 5, 0.0F);
        tick(39);
        assertFalse(watcher.isRemoved());
        tick(1);
        assertTrue(watcher.isRemoved());
        assertEquals(20.0F, player.getHealth());
    }
}
