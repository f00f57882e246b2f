// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.gui.components;

public class FriendsButton {
    public boolean active = true;
    private boolean focused;

    public void setFocused(boolean focused) { this.focused = focused; }
}
