/*
 * Checks the hostile Herobrine cow, chicken and wolf. Each targets the player, hits once for its
 * attack damage and will not take wheat as food. The wolf's rare stalk goal, once its seed starts
 * it, replaces the attack with slower creeping until the player is more than 20 blocks away.
 */
package com.example.realbrine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.realbrine.entity.HerobrineWolfEntity;
import com.example.realbrine.entity.ModEntityTypes;
import com.example.realbrine.entity.RareHerobrineStalkGoal;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class HostileAnimalTest extends GameTest {
    @Test
    void herobrineAnimalsHuntThePlayerWithTheirAttackDamage() {
        List<EntityType<? extends Animal>> types = List.of(ModEntityTypes.HEROBRINE_COW, ModEntityTypes.HEROBRINE_CHICKEN, ModEntityTypes.HEROBRINE_WOLF);
        // Expected damage in the same order as the types: cow 3.5, chicken 2 from its added
        // attribute, and wolf 4 from the base wolf attributes.
        float[] damage = {3.5F, 2.0F, 4.0F};
        for (int i = 0; i < types.size(); i++) {
            // Resetting health means each hit is measured from 20.
            player.setHealth(20.0F);
            Animal animal = types.get(i).create(level);
            // Seed 0 keeps the rare stalk from starting during the attack.
            animal.getRandom().setSeed(0L);
            animal.setPos(0.5D, 64.0D, 3.5D);
            level.addFreshEntity(animal);
            // The loop stops at the first damage, or after 100 ticks.
            for (int t = 0; t < 100 && player.getHealth() == 20.0F; t++) {
                tick(1);
            }
            assertSame(player, animal.getTarget());
            assertEquals(20.0F - damage[i], player.getHealth(), 0.001F);
            assertFalse(animal.isFood(new ItemStack(Items.WHEAT)));
            // Discarding the animal keeps it from attacking during the next type's run.
            animal.discard();
        }
    }

    @Test
    void rareStalkTakesOverUntilTheTargetIsPastTwentyBlocks() {
        HerobrineWolfEntity wolf = ModEntityTypes.HEROBRINE_WOLF.create(level);
        wolf.setPos(0.5D, 64.0D, 10.5D);
        // Seed 5186: the first draw starts the stalk (under 1 in 1000), the second picks creeping.
        wolf.getRandom().setSeed(5186L);
        level.addFreshEntity(wolf);
        // One tick lets the goal selector start the stalk goal.
        tick(1);
        assertTrue(wolf.goalSelector.getRunningGoals().anyMatch(RareHerobrineStalkGoal.class::isInstance));
        // Creeping moves at 0.65 of the wolf's 0.3 speed, slower than the attack's full speed.
        tick(4);
        // Over 1 + 4 = 5 ticks at 0.65 x 0.3 = 0.195 a tick, the wolf moves from z 10.5 to 10.5 -
        // 0.975 = 9.525.
        assertEquals(10.5D - 5 * 0.65D * 0.3D, wolf.getZ(), 0.001D);

        // At z 31 the player is about 21.5 blocks from the wolf, beyond the 20-block limit.
        player.setPos(0.5D, 64.0D, 31.0D);
        tick(1);
        assertFalse(wolf.goalSelector.getRunningGoals().anyMatch(RareHerobrineStalkGoal.class::isInstance));
    }
}
