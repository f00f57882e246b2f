// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public final class SoundEvents {
    public static final SoundEvent PLAYER_TELEPORT = event("entity.player.teleport");
    public static final SoundEvent ENDERMAN_SCREAM = event("entity.enderman.scream");
    public static final Holder<SoundEvent> AMBIENT_CAVE = Holder.direct(event("ambient.cave"));

    /**
     * Never registered; the game adds each to the sound event registry.
     */
    private static SoundEvent event(String path) { return SoundEvent.createVariableRangeEvent(Identifier.withDefaultNamespace(path)); }
}
