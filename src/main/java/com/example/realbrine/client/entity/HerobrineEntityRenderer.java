/*
 * Renders the Herobrine mob with a model baked from the mod's HEROBRINE layer and a single fixed
 * texture.
 */
package com.example.realbrine.client.entity;

import com.example.realbrine.RealBrineExe;
import com.example.realbrine.entity.HerobrineEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.Identifier;

public final class HerobrineEntityRenderer
    extends MobRenderer<HerobrineEntity, HerobrineEntityRenderState, HerobrineEntityModel> {
    private static final Identifier TEXTURE = RealBrineExe.id("textures/entity/herobrine.png");

    public HerobrineEntityRenderer(EntityRendererProvider.Context context) {
        // The model is built from the layer location in ModEntityModelLayers; 0.45F is the shadow
        // radius that MobRenderer takes.
        super(context, new HerobrineEntityModel(context.bakeLayer(ModEntityModelLayers.HEROBRINE)), 0.45F);
    }

    @Override
    public HerobrineEntityRenderState createRenderState() {
        return new HerobrineEntityRenderState();
    }

    @Override
    public Identifier getTextureLocation(HerobrineEntityRenderState state) {
        // The state is ignored, so every Herobrine draws with the same skin.
        return TEXTURE;
    }
}
