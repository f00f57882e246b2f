/*
 * Checks that multiplayer, the friends list and commands stay off. Title and pause screens show an
 * inactive friends button, a pause screen built with false has no widgets at all, and a world told
 * to allow commands still reports them off.
 */
package com.example.realbrine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import net.minecraft.client.gui.components.FriendsButton;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.social.PlayerSocialManager;
import net.minecraft.client.gui.screens.worldselection.WorldCreationUiState;

import org.junit.jupiter.api.Test;

class MenuTest extends GameTest {
    private FriendsButton friendsButton(Screen screen) {
        minecraft.gui.setScreen(screen);
        // Takes the screen's first child to be the friends button; any other widget in that slot
        // throws ClassCastException.
        return (FriendsButton) screen.children().get(0);
    }

    @Test
    void multiplayerFriendsAndCheatsAreOff() {
        assertFalse(minecraft.allowsMultiplayer());
        assertFalse(new PlayerSocialManager().isFriendListEnabled());
        assertFalse(friendsButton(new TitleScreen()).active);
        assertFalse(friendsButton(new PauseScreen(true)).active);
        assertEquals(0, new PauseScreen(false).children().size());

        WorldCreationUiState world = new WorldCreationUiState();
        world.setAllowCommands(true);
        assertFalse(world.isAllowCommands());
    }
}
