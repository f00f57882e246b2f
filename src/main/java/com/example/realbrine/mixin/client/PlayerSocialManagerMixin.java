/*
 * Makes PlayerSocialManager.isFriendListEnabled return false on every call by setting the return
 * value at the start of the method, which skips the vanilla check.
 */
package com.example.realbrine.mixin.client;

import net.minecraft.client.gui.screens.social.PlayerSocialManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(PlayerSocialManager.class)
public abstract class PlayerSocialManagerMixin {
  @Inject(method = "isFriendListEnabled", at = @At("HEAD"), cancellable = true)
  private void realbrine$disableFriendList(CallbackInfoReturnable<Boolean> cir) {
    cir.setReturnValue(false);
  }
}
