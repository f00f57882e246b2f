/*
 * Draws pigs with the mod's own textures while keeping the climate variant the base pig renderer
 * would pick. getTextureLocation reads the superclass texture path and maps its ending to one of
 * three mod textures.
 */
package com.example.realbrine.client.entity;

import com.example.realbrine.RealBrineExe;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.PigRenderer;
import net.minecraft.client.renderer.entity.state.PigRenderState;
import net.minecraft.resources.Identifier;

public final class HerobrinePigRenderer extends PigRenderer {
    private static final Identifier TEMPERATE = RealBrineExe.id("textures/entity/pig/temperate_pig.png");
    private static final Identifier COLD = RealBrineExe.id("textures/entity/pig/cold_pig.png");
    private static final Identifier WARM = RealBrineExe.id("textures/entity/pig/warm_pig.png");

    public HerobrinePigRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public Identifier getTextureLocation(PigRenderState state) {
        Identifier vanilla = super.getTextureLocation(state);
        String path = vanilla.getPath();

        // Only the suffix is tested, so any path that is neither the cold nor the warm file, an
        // unknown variant included, gets TEMPERATE.
        if (path.endsWith("cold_pig.png")) {
            return COLD;
        }

        if (path.endsWith("warm_pig.png")) {
            return WARM;
        }

        return TEMPERATE;
    }
}
