/*
 * Removes the hunger bar from the HUD by cancelling Hud.extractFood at its start on every call, so
 * no food icons are drawn whatever the player's food level.
 */
package com.example.realbrine.mixin.client;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.Hud;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Hud.class)
public abstract class HungerBarMixin {
	@Inject(method = "extractFood", at = @At("HEAD"), cancellable = true)
	private void realbrine$hideHungerBar(
		GuiGraphicsExtractor graphics,
		Player player,
		int yLineBase,
		int xRight,
		CallbackInfo ci
	) {
		ci.cancel();
	}
}
