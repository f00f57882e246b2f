// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.CowRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.animal.cow.Cow;

// The vanilla model is not rebuilt here: rendering is out of the stand-in's scope.
public class CowRenderer extends MobRenderer<Cow, CowRenderState, EntityModel<CowRenderState>> {
    public CowRenderer(EntityRendererProvider.Context context) { super(context, null, 0.7F); }

    @Override
    public CowRenderState createRenderState() { return new CowRenderState(); }

    @Override
    public Identifier getTextureLocation(CowRenderState state) {
        return Identifier.withDefaultNamespace("textures/entity/cow/cow_" + state.variant + ".png");
    }
}
