/*
 * Draws every villager's base body with one fixed mod texture instead of the base villager
 * texture.
 */
package com.example.realbrine.client.entity;

import com.example.realbrine.RealBrineExe;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.VillagerRenderer;
import net.minecraft.client.renderer.entity.state.VillagerRenderState;
import net.minecraft.resources.Identifier;

public final class HerobrineVillagerRenderer extends VillagerRenderer {
    private static final Identifier WHITE_EYES = RealBrineExe.id("textures/entity/villager/villager.png");

    public HerobrineVillagerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public Identifier getTextureLocation(VillagerRenderState state) {
        // The state is never read, so every villager gets this texture regardless of its type or
        // profession.
        return WHITE_EYES;
    }
}
