/*
 * Draws every sheep's body with one fixed mod texture instead of the base sheep texture.
 */
package com.example.realbrine.client.entity;

import com.example.realbrine.RealBrineExe;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SheepRenderer;
import net.minecraft.client.renderer.entity.state.SheepRenderState;
import net.minecraft.resources.Identifier;

public final class HerobrineSheepRenderer extends SheepRenderer {
    private static final Identifier WHITE_EYES = RealBrineExe.id("textures/entity/sheep/sheep.png");

    public HerobrineSheepRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public Identifier getTextureLocation(SheepRenderState state) {
        // The state is ignored, so the same texture is returned for every sheep.
        return WHITE_EYES;
    }
}
