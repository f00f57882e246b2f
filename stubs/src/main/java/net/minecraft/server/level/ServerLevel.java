// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, null);
        this.server = server;
    }

    @Override
    public boolean isClientSide() { return false; }
    public MinecraftServer getServer() { return server; }

    public List<ServerPlayer> players() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity instanceof ServerPlayer player) {
                players.add(player);
            }
        }
        return players;
    }

    public int sendParticles(Identifier type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Records a text line instead of sending packets and returns the requested count; the game
        // returns how many players received the particles.
        recorded.add("particle " + type + " x" + count + " at (" + x + ", " + y + ", " + z + ")");
        return count;
    }

    public void tick() {
        gameTime++;
        if (dimension() == OVERWORLD) {
            clockTime++;
        }
        tickEntities();
        ServerTickEvents.END_LEVEL_TICK.listeners.forEach(listener -> listener.onEndTick(this));
    }
}
