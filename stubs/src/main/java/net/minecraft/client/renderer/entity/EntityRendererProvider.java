// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.renderer.entity;

import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T, ?> create(Context context);

    class Context {
        /**
         * Bakes through ModelLayerRegistry rather than the game's loaded model set.
         */
        public ModelPart bakeLayer(ModelLayerLocation layer) { return ModelLayerRegistry.get(layer).bakeRoot(); }
    }
}
