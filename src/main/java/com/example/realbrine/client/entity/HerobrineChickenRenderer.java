/*
 * Draws chickens with the mod's own textures while keeping the climate variant the base chicken
 * renderer would choose. getTextureLocation asks the superclass for its texture and maps the end
 * of that path to one of three mod textures.
 */
package com.example.realbrine.client.entity;

import com.example.realbrine.RealBrineExe;

import net.minecraft.client.renderer.entity.ChickenRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.ChickenRenderState;
import net.minecraft.resources.Identifier;

public final class HerobrineChickenRenderer extends ChickenRenderer {
    private static final Identifier TEMPERATE = RealBrineExe.id("textures/entity/chicken/temperate_chicken.png");
    private static final Identifier COLD = RealBrineExe.id("textures/entity/chicken/cold_chicken.png");
    private static final Identifier WARM = RealBrineExe.id("textures/entity/chicken/warm_chicken.png");

    public HerobrineChickenRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public Identifier getTextureLocation(ChickenRenderState state) {
        Identifier vanilla = super.getTextureLocation(state);
        String path = vanilla.getPath();

        // Matching is by file-name suffix only, so any base path ending neither in the cold nor
        // the warm name, including an unrecognised variant, falls through to TEMPERATE.
        if (path.endsWith("cold_chicken.png")) {
            return COLD;
        }

        if (path.endsWith("warm_chicken.png")) {
            return WARM;
        }

        return TEMPERATE;
    }
}
