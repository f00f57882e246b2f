// Stand-in for Fabric API (not Fabric's code).
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;

public final class ClientEntityEvents {
    public static final Event<Load> ENTITY_LOAD = new Event<>();
    public static final Event<Unload> ENTITY_UNLOAD = new Event<>();

    public interface Load {
        void onLoad(Entity entity, ClientLevel level);
    }

    public interface Unload {
        void onUnload(Entity entity, ClientLevel level);
    }
}
