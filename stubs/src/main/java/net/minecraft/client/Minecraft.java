// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class Minecraft {
    private static Minecraft instance;
    public final Gui gui = new Gui();
    public final Font font = new Font();
    public ClientLevel level;
    public LocalPlayer player;
    private IntegratedServer singleplayerServer;

    public Minecraft() { instance = this; }
    public static Minecraft getInstance() { return instance; }
    public IntegratedServer getSingleplayerServer() { return singleplayerServer; }
    /**
     * Always true in this stub; the game's version depends on the account's multiplayer permission
     * and ban status.
     */
    public boolean allowsMultiplayer() { return true; }

    // Creates a flat singleplayer world, places the player at its spawn and joins it.
    public void startSingleplayer() {
        singleplayerServer = new IntegratedServer();
        ServerLevel overworld = singleplayerServer.overworld();
        ServerPlayer serverPlayer = new ServerPlayer(overworld);
        serverPlayer.setPos(0.5D, Level.GROUND_Y, 0.5D);
        singleplayerServer.getPlayerList().placeNewPlayer(serverPlayer);
        level = new ClientLevel(Level.OVERWORLD, overworld);
        player = new LocalPlayer(level);
        player.setId(serverPlayer.getId());
        player.setUUID(serverPlayer.getUUID());
        level.addEntity(player);
        level.tick(overworld);
        ClientPlayConnectionEvents.JOIN.listeners.forEach(listener -> listener.onPlayReady(null, null, this));
    }

    public void disconnect() {
        ClientPlayConnectionEvents.DISCONNECT.listeners.forEach(listener -> listener.onPlayDisconnect(null, this));
        gui.hud.getChat().messages.clear();
        level = null;
        player = null;
        if (singleplayerServer != null) {
            singleplayerServer.stopServer();
            singleplayerServer = null;
        }
    }

    // One game tick: the integrated server's tick, then the client's.
    public void tick() {
        if (singleplayerServer != null) {
            singleplayerServer.tickServer();
        }
        if (level != null) {
            level.tick(singleplayerServer == null ? null : singleplayerServer.overworld());
        }
        ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    }

    // A command typed in chat; returns whether it was sent to the server.
    public boolean sendCommand(String command) {
        // Nothing is sent to a server in this stub: the result only says whether every
        // ALLOW_COMMAND listener allowed the command, and it is true when there are no listeners.
        return ClientSendMessageEvents.ALLOW_COMMAND.listeners.stream().allMatch(listener -> listener.allowSendCommandMessage(command));
    }

    // A right-click on a block: the client's use event, then the server's, then the held item's use.
    public InteractionResult useItemOn(InteractionHand hand, BlockHitResult hit) {
        for (UseBlockCallback callback : UseBlockCallback.EVENT.listeners) {
            InteractionResult result = callback.interact(player, level, hand, hit);
            if (result != InteractionResult.PASS) {
                return result;
            }
        }
        ServerPlayer serverPlayer = serverPlayer();
        for (UseBlockCallback callback : UseBlockCallback.EVENT.listeners) {
            InteractionResult result = callback.interact(serverPlayer, serverPlayer.level(), hand, hit);
            if (result != InteractionResult.PASS) {
                return result;
            }
        }
        return serverPlayer.getItemInHand(hand).isEmpty()
                ? InteractionResult.PASS
                : serverPlayer.getItemInHand(hand).getItem().useOn(serverPlayer.level(), serverPlayer, hand, hit);
    }

    // A right-click with the held item: the use event on both sides, then the item's own use.
    public InteractionResult useItem(InteractionHand hand) {
        for (UseItemCallback callback : UseItemCallback.EVENT.listeners) {
            callback.interact(player, level, hand);
        }
        ServerPlayer serverPlayer = serverPlayer();
        for (UseItemCallback callback : UseItemCallback.EVENT.listeners) {
            InteractionResult result = callback.interact(serverPlayer, serverPlayer.level(), hand);
            if (result != InteractionResult.PASS) {
                return result;
            }
        }
        return serverPlayer.getItemInHand(hand).isEmpty()
                ? InteractionResult.PASS
                : serverPlayer.getItemInHand(hand).getItem().use(serverPlayer.level(), serverPlayer, hand);
    }

    public ServerPlayer serverPlayer() { return singleplayerServer.getPlayerList().getPlayer(player.getUUID()); }
}
