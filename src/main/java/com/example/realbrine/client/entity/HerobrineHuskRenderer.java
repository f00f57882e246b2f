/*
 * Draws every husk with one fixed mod texture in place of the base husk texture.
 */
package com.example.realbrine.client.entity;

import com.example.realbrine.RealBrineExe;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HuskRenderer;
import net.minecraft.client.renderer.entity.state.ZombieRenderState;
import net.minecraft.resources.Identifier;

public final class HerobrineHuskRenderer extends HuskRenderer {
    private static final Identifier TEXTURE = RealBrineExe.id("textures/entity/zombie/husk.png");

    public HerobrineHuskRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public Identifier getTextureLocation(ZombieRenderState state) {
        // The state is never read, so no husk variation changes the texture returned.
        return TEXTURE;
    }
}
