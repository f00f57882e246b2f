// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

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
    private final List<Runnable> tasks = new ArrayList<>();

    public PlayerList getPlayerList() { return playerList; }
    public ServerLevel overworld() { return overworld; }

    public void setWeatherParameters(int clearWeatherTime, int rainTime, boolean raining, boolean thundering) {
        this.clearWeatherTime = clearWeatherTime;
        this.rainTime = rainTime;
        this.raining = raining;
        this.thundering = thundering;
    }

    // A task handed over from another thread waits for the server's next tick.
    public void execute(Runnable task) { tasks.add(task); }

    public void tickServer() {
        List<Runnable> pending = new ArrayList<>(tasks);
        tasks.clear();
        pending.forEach(Runnable::run);
        // Ticks only the overworld; the game's server ticks every loaded level.
        overworld.tick();
    }
    /**
     * Only notifies listeners; the game also saves and closes its players and levels here.
     */
    public void stopServer() { ServerLifecycleEvents.SERVER_STOPPED.listeners.forEach(listener -> listener.onServerStopped(this)); }
}
