// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
    protected final float shadowRadius;

    /**
     * Ignores the context, which the game's renderer reads for its dispatcher and font.
     */
    protected EntityRenderer(EntityRendererProvider.Context context, float shadowRadius) { this.shadowRadius = shadowRadius; }

    public abstract S createRenderState();
}
