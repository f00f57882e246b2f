/*
 * Tests the client tweaks in singleplayer. A fake "Herobrine joined the game" chat line with a
 * cave sound appears once, at tick 750. Leaving the world earlier cancels it. Commands are refused
 * with the usual unknown-command text until the player disconnects. A world switched to creative
 * with cheats returns to survival with commands off.
 */
package com.example.realbrine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.screens.options.InWorldGameRulesScreen;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.GameType;

import org.junit.jupiter.api.Test;

class ClientTweaksTest extends GameTest {
    private List<Component> chat() {
        return minecraft.gui.hud.getChat().messages;
    }

    @Test
    void herobrineJoinsOnceAfterSevenHundredFiftyTicks() {
        // After 749 ticks the chat is still empty, and the 750th tick adds the line.
        tick(749);
        assertTrue(chat().isEmpty());
        tick(1);
        assertEquals(List.of(new Component("Herobrine joined the game", ChatFormatting.YELLOW)), chat());
        assertTrue(minecraft.level.recorded.contains("sound minecraft:ambient.cave MASTER 1.0 1.0 at " + minecraft.player.position()));
        // Another 800 ticks add nothing, so the message is shown only once.
        tick(800);
        assertEquals(1, chat().size());
    }

    @Test
    void leavingBeforeTheMessageDisarmsIt() {
        tick(700);
        minecraft.disconnect();
        tick(100);
        assertTrue(chat().isEmpty());
    }

    @Test
    void commandsAreStoppedInSingleplayerOnly() {
        // sendCommand returns false for a blocked command, and the chat shows the same two lines
        // an unknown command would.
        assertFalse(minecraft.sendCommand("gamemode creative"));
        assertEquals(List.of(new Component("Unknown or incomplete command, see below for error", ChatFormatting.RED),
                new Component("/gamemode creative<--[HERE]", ChatFormatting.GRAY)), chat());
        minecraft.disconnect();
        // Once disconnected, the same command is no longer stopped.
        assertTrue(minecraft.sendCommand("gamemode creative"));
    }

    @Test
    void singleplayerIsHeldInSurvival() {
        IntegratedServer server = minecraft.getSingleplayerServer();
        server.setWorldAllowCommands(true);
        server.setWorldGameType(GameType.CREATIVE);
        player.setGameMode(GameType.CREATIVE);
        // Cheats, world game type and player mode are all set to creative, and the game rules
        // screen is opened.
        minecraft.gui.setScreen(new InWorldGameRulesScreen());
        tick(1);
        // The client tick hands the change to the server, which makes it on its own tick.
        assertEquals(GameType.CREATIVE, server.worldGameType);
        // The screen is closed on the first tick, even before the server has made the change.
        assertNull(minecraft.gui.screen());
        tick(1);
        assertFalse(player.isCreative());
        // After the server's tick, both command permissions are off and both game types are
        // survival.
        assertFalse(server.worldAllowCommands || server.guestCommandAccess);
        assertEquals(GameType.SURVIVAL, server.worldGameType);
        assertEquals(GameType.SURVIVAL, server.personalGameType);
        assertNull(minecraft.gui.screen());
    }
}
