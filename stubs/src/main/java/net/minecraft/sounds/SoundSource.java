// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.sounds;

public enum SoundSource {
    /**
     * Only four sources; the game also has music, weather, blocks and more.
     */
    MASTER, HOSTILE, PLAYERS, AMBIENT
}
