// Stand-in for Fabric API (not Fabric's code).
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public interface UseItemCallback {
    /**
     * As with use-block, Fabric's invoker returns the first non-PASS result; here EVENT only holds
     * listeners.
     */
    Event<UseItemCallback> EVENT = new Event<>();

    InteractionResult interact(Player player, Level level, InteractionHand hand);
}
