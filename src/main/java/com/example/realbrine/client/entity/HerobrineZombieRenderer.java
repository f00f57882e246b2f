/*
 * Draws every zombie with one fixed mod texture instead of the base zombie texture.
 */
package com.example.realbrine.client.entity;

import com.example.realbrine.RealBrineExe;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ZombieRenderer;
import net.minecraft.client.renderer.entity.state.ZombieRenderState;
import net.minecraft.resources.Identifier;

public final class HerobrineZombieRenderer extends ZombieRenderer {
    private static final Identifier TEXTURE = RealBrineExe.id("textures/entity/zombie/zombie.png");

    public HerobrineZombieRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public Identifier getTextureLocation(ZombieRenderState state) {
        // The state is ignored, so baby and adult zombies all get this single texture.
        return TEXTURE;
    }
}
