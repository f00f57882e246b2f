/*
 * Keeps the world-creation screen from enabling commands: requests to turn commands on are
 * dropped, and the getter always reports false. Both injections use require = 0, so a missing
 * target method does not stop loading.
 */
package com.example.realbrine.mixin.client;

import net.minecraft.client.gui.screens.worldselection.WorldCreationUiState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(WorldCreationUiState.class)
public abstract class WorldCreationUiStateMixin {
  @Inject(method = "setAllowCommands", at = @At("HEAD"), cancellable = true, require = 0)
  private void realbrine$denyAllowCommands(boolean allowCommands, CallbackInfo ci) {
    // Only enabling is blocked; a call with false still runs the vanilla setter.
    if (allowCommands) {
      ci.cancel();
    }
  }

  @Inject(method = "isAllowCommands", at = @At("HEAD"), cancellable = true, require = 0)
  private void realbrine$reportCommandsDisabled(CallbackInfoReturnable<Boolean> cir) {
    cir.setReturnValue(false);
  }
}
