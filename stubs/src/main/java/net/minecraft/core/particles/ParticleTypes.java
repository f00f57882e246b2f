// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.core.particles;

import net.minecraft.resources.Identifier;

public final class ParticleTypes {
    /**
     * An id here; the game's PORTAL is a particle type object.
     */
    public static final Identifier PORTAL = Identifier.withDefaultNamespace("portal");
}
