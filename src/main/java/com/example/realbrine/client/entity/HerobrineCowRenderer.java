/*
 * Draws cows with the mod's own textures while keeping the climate variant the base cow renderer
 * would pick. getTextureLocation takes the superclass texture and maps its path ending to one of
 * three mod textures.
 */
package com.example.realbrine.client.entity;

import com.example.realbrine.RealBrineExe;

import net.minecraft.client.renderer.entity.CowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.state.CowRenderState;
import net.minecraft.resources.Identifier;

public final class HerobrineCowRenderer extends CowRenderer {
    private static final Identifier TEMPERATE = RealBrineExe.id("textures/entity/cow/cow_temperate.png");
    private static final Identifier COLD = RealBrineExe.id("textures/entity/cow/cow_cold.png");
    private static final Identifier WARM = RealBrineExe.id("textures/entity/cow/cow_warm.png");

    public HerobrineCowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public Identifier getTextureLocation(CowRenderState state) {
        Identifier vanilla = super.getTextureLocation(state);
        String path = vanilla.getPath();

        // Only the suffix is compared, so any base path that is neither the cold nor the warm
        // file, an unknown one included, ends up on TEMPERATE.
        if (path.endsWith("cow_cold.png")) {
            return COLD;
        }

        if (path.endsWith("cow_warm.png")) {
            return WARM;
        }

        return TEMPERATE;
    }
}
