/*
 * Greys out the friends button on the pause menu. After createPauseMenu has built the menu, the
 * shadowed friends field is made inactive and its focus is cleared.
 */
package com.example.realbrine.mixin.client;

import net.minecraft.client.gui.components.FriendsButton;
import net.minecraft.client.gui.screens.PauseScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PauseScreen.class)
public abstract class PauseScreenMixin {
	@Shadow
	private FriendsButton friends;

	@Inject(method = "createPauseMenu", at = @At("TAIL"))
	private void realbrine$disableFriendsButton(CallbackInfo ci) {
		// The null check skips the change when the menu has no friends button set.
		if (this.friends != null) {
			this.friends.active = false;
			this.friends.setFocused(false);
		}
	}
}
