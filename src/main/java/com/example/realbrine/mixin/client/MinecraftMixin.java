/*
 * Makes Minecraft.allowsMultiplayer return false on every call. The return value is set at the
 * start of the method, so the vanilla check never runs.
 */
package com.example.realbrine.mixin.client;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Minecraft.class)
public abstract class MinecraftMixin {
	@Inject(method = "allowsMultiplayer", at = @At("HEAD"), cancellable = true)
	private void realbrine$disableMultiplayer(CallbackInfoReturnable<Boolean> cir) {
		cir.setReturnValue(false);
	}
}
