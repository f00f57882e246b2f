// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.FriendsButton;

public class PauseScreen extends Screen {
    private final boolean showPauseMenu;
    private FriendsButton friends;

    public PauseScreen(boolean showPauseMenu) { this.showPauseMenu = showPauseMenu; }

    @Override
    public void init() {
        if (showPauseMenu) {
            createPauseMenu();
        }
    }

    private void createPauseMenu() { friends = addRenderableWidget(new FriendsButton()); }
}
