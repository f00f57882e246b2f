// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.PigRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.animal.pig.Pig;

// The vanilla model is not rebuilt here: rendering is out of the stand-in's scope.
public class PigRenderer extends MobRenderer<Pig, PigRenderState, EntityModel<PigRenderState>> {
    public PigRenderer(EntityRendererProvider.Context context) { super(context, null, 0.7F); }

    @Override
    public PigRenderState createRenderState() { return new PigRenderState(); }

    @Override
    public Identifier getTextureLocation(PigRenderState state) {
        return Identifier.withDefaultNamespace("textures/entity/pig/" + state.variant + "_pig.png");
    }
}
