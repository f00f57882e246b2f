// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.multiplayer;

import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientEntityEvents;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

// In singleplayer the client level reads the server level's blocks.
public class ClientLevel extends Level {
    public ClientLevel(ResourceKey<Level> dimension, Level blockSource) { super(dimension, blockSource); }

    @Override
    public boolean isClientSide() { return true; }

    public void addEntity(Entity entity) {
        entities.add(entity);
        ClientEntityEvents.ENTITY_LOAD.listeners.forEach(listener -> listener.onLoad(entity, this));
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
        entity.discard();
        ClientEntityEvents.ENTITY_UNLOAD.listeners.forEach(listener -> listener.onUnload(entity, this));
    }

    public void playLocalSound(Player player, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(null, player.getX(), player.getY(), player.getZ(), sound, source, volume, pitch);
    }

    // What the connection does each tick: the server's time, the entities it tracks and their
    // positions; then the client's own entity tick.
    public void tick(Level server) {
        if (server != null) {
            gameTime = server.getGameTime();
            clockTime = server.getOverworldClockTime();
            // Entities are copied straight from the server level each tick, with no packets, and
            // players are skipped, so the local player added at join is the only player on the
            // client.
            for (Entity tracked : server.getAllEntities()) {
                if (getEntity(tracked.getId()) == null && !(tracked instanceof Player)) {
                    Entity copy = tracked.getType().create(this);
                    copy.setId(tracked.getId());
                    copy.setUUID(tracked.getUUID());
                    copy.copyPosition(tracked);
                    addEntity(copy);
                }
            }
            for (Entity entity : List.copyOf(entities)) {
                Entity tracked = server.getEntity(entity.getId());
                if (tracked == null) {
                    removeEntity(entity);
                } else {
                    entity.copyPosition(tracked);
                }
            }
        } else {
            gameTime++;
        }
        tickEntities();
    }
}
