/*
 * Gives players an extra direct heal when they finish eating, on top of the normal food effects.
 * After FoodProperties.onConsume runs, the server heals the player by a fixed amount for a few
 * listed foods, and by the food's nutrition value for any other food.
 */
package com.example.realbrine.mixin;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FoodProperties.class)
public abstract class FoodPropertiesMixin {
	@Inject(method = "onConsume", at = @At("TAIL"))
	private void realbrine$healLikeAlpha(
		Level level,
		LivingEntity user,
		ItemStack stack,
		Consumable consumable,
		CallbackInfo ci
	) {
		// Healing happens only on the server and only for players. The client-side consume call
		// and non-player eaters return early.
		if (level.isClientSide() || !(user instanceof Player player)) {
			return;
		}

		FoodProperties properties = (FoodProperties) (Object) this;
		// The default is the food's nutrition, so a food with nutrition 6 heals 6 health points.
		// The branches below override this for specific items.
		float healing = properties.nutrition();
		if (stack.is(Items.APPLE)) {
			healing = 4.0F;
		} else if (stack.is(Items.MUSHROOM_STEW)) {
			healing = 10.0F;
		} else if (stack.is(Items.BREAD)) {
			healing = 5.0F;
		} else if (stack.is(Items.PORKCHOP)) {
			healing = 3.0F;
		} else if (stack.is(Items.COOKED_PORKCHOP)) {
			healing = 8.0F;
		} else if (stack.is(Items.GOLDEN_APPLE) || stack.is(Items.ENCHANTED_GOLDEN_APPLE)) {
			// Both golden apple kinds share the same heal of 42.
			healing = 42.0F;
		}

		player.heal(healing);
	}
}
