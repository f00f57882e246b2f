// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.gui.screens.social;

public class PlayerSocialManager {
    private boolean friendListEnabled = true;

    public boolean isFriendListEnabled() { return friendListEnabled; }
}
