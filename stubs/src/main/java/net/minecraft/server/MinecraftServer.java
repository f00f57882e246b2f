// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    public int clearWeatherTime;
    public int rainTime;
    public boolean raining;
    public boolean thundering;
    private final PlayerList playerList = new PlayerList();
    private final ServerLevel overworld = new ServerLevel(this, Level.OVERWORLD);

    public PlayerList getPlayerList() { return playerList; }
    public ServerLevel overworld() { return overworld; }

    public void setWeatherParameters(int clearWeatherTime, int rainTime, boolean raining, boolean thundering) {
        this.clearWeatherTime = clearWeatherTime;
        this.rainTime = rainTime;
        this.raining = raining;
        this.thundering = thundering;
    }

    public void tickServer() { overworld.tick(); }
    public void stopServer() { ServerLifecycleEvents.SERVER_STOPPED.listeners.forEach(listener -> listener.onServerStopped(this)); }
}
