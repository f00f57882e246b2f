package com.example.realbrine.item;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;

/**
 * Lets a player block with a sword: right-clicking starts using it, and SwordDamageMixin halves
 * frontal damage while the sword is in use.
 */
public final class SwordBlocking {
    private SwordBlocking() {
    }

    public static void initialize() {
        UseItemCallback.EVENT.register((player, level, hand) -> {
            if (!isSword(player.getItemInHand(hand))) {
                // Items that are not swords keep their normal use.
                return InteractionResult.PASS;
            }

            // Putting the sword in use is what the damage check looks for.
            player.startUsingItem(hand);
            // Any result but PASS ends the callback chain for this use.
            return InteractionResult.CONSUME;
        });
    }

    public static boolean isSword(ItemStack stack) {
        // Any item carrying the swords tag counts.
        return stack.is(ItemTags.SWORDS);
    }
}
