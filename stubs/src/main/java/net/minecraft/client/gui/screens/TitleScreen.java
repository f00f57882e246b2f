// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.components.FriendsButton;

public class TitleScreen extends Screen {
    private FriendsButton friends;

    @Override
    public void init() { friends = addRenderableWidget(new FriendsButton()); }
}
