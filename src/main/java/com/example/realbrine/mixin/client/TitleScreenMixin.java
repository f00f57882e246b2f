/*
 * Greys out the title screen's friends button. After init builds the screen's widgets, the
 * shadowed friends field, when set, is made inactive and its focus is cleared.
 */
package com.example.realbrine.mixin.client;

import net.minecraft.client.gui.components.FriendsButton;
import net.minecraft.client.gui.screens.TitleScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(TitleScreen.class)
public abstract class TitleScreenMixin {
    @Shadow
    private FriendsButton friends;

    /**
     * The hook runs at TAIL so the button already exists. Because init runs again whenever the
     * screen is re-initialised, such as on resize, the change is reapplied each time.
     */
    @Inject(method = "init", at = @At("TAIL"))
    private void realbrine$disableFriendsButton(CallbackInfo ci) {
        if (this.friends != null) {
            this.friends.active = false;
            this.friends.setFocused(false);
        }
    }
}
