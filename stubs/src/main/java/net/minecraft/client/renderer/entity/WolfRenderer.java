// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.WolfRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.animal.wolf.Wolf;

// The vanilla model is not rebuilt here: rendering is out of the stand-in's scope.
public class WolfRenderer extends MobRenderer<Wolf, WolfRenderState, EntityModel<WolfRenderState>> {
    public WolfRenderer(EntityRendererProvider.Context context) { super(context, null, 0.5F); }

    @Override
    public WolfRenderState createRenderState() { return new WolfRenderState(); }

    @Override
    public Identifier getTextureLocation(WolfRenderState state) {
        return Identifier.withDefaultNamespace("textures/entity/wolf/" + ("pale".equals(state.variant) ? "wolf" : "wolf_" + state.variant)
                + (state.tame ? "_tame" : state.angry ? "_angry" : "") + ".png");
    }
}
