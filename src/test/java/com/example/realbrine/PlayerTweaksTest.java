/*
 * Checks the mod's survival changes: food heals the player at once by fixed amounts, the client's
 * copy of a meal heals nothing, and a raised sword halves only damage from a mob in front.
 */
package com.example.realbrine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.realbrine.entity.HerobrineCowEntity;
import com.example.realbrine.entity.ModEntityTypes;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class PlayerTweaksTest extends GameTest {
    /**
     * Returns health straight after completeUsingItem, so any healing must land on consumption,
     * not over later ticks.
     */
    private float eatFrom(float health, Item food) {
        player.setHealth(health);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(food));
        minecraft.useItem(InteractionHand.MAIN_HAND);
        player.completeUsingItem();
        return player.getHealth();
    }

    @Test
    void eatingHealsLikeAlpha() {
        // Bread adds 5 (10 to 15), cooked beef 8 and raw porkchop 3; the golden apple takes 1
        // health to 20.
        assertEquals(15.0F, eatFrom(10.0F, Items.BREAD));
        assertEquals(20.0F, eatFrom(1.0F, Items.GOLDEN_APPLE));
        assertEquals(18.0F, eatFrom(10.0F, Items.COOKED_BEEF));
        assertEquals(13.0F, eatFrom(10.0F, Items.PORKCHOP));

        // The client's own copy of the meal heals nothing, so eating heals once.
        minecraft.player.setHealth(10.0F);
        ItemStack bread = new ItemStack(Items.BREAD);
        Items.BREAD.food().onConsume(minecraft.level, minecraft.player, bread, Items.BREAD.consumable());
        assertEquals(10.0F, minecraft.player.getHealth());
    }

    @Test
    void swordBlockingHalvesOnlyFrontalDamage() {
        // The cows serve only as damage sources, one at z 3.5 and one at z -2.5; the test expects
        // the first to count as in front of the player and the second as behind.
        HerobrineCowEntity front = ModEntityTypes.HEROBRINE_COW.create(level);
        front.setPos(0.5D, 64.0D, 3.5D);
        HerobrineCowEntity behind = ModEntityTypes.HEROBRINE_COW.create(level);
        behind.setPos(0.5D, 64.0D, -2.5D);

        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_SWORD));
        minecraft.useItem(InteractionHand.MAIN_HAND);
        assertTrue(player.isUsingItem());
        // A blocked 4-point frontal hit costs only 2, down to 18; the hit from behind and the fall
        // then cost the full 4 each.
        player.hurtServer(level, level.damageSources().mobAttack(front), 4.0F);
        assertEquals(18.0F, player.getHealth());
        player.hurtServer(level, level.damageSources().mobAttack(behind), 4.0F);
        assertEquals(14.0F, player.getHealth());
        player.hurtServer(level, level.damageSources().fall(), 4.0F);
        assertEquals(10.0F, player.getHealth());

        // With the sword lowered, the same frontal hit costs the full 4, taking health from 10 to
        // 6.
        player.stopUsingItem();
        player.hurtServer(level, level.damageSources().mobAttack(front), 4.0F);
        assertEquals(6.0F, player.getHealth());
    }
}
