// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.ChickenRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.animal.chicken.Chicken;

// The vanilla model is not rebuilt here: rendering is out of the stand-in's scope.
public class ChickenRenderer extends MobRenderer<Chicken, ChickenRenderState, EntityModel<ChickenRenderState>> {
    public ChickenRenderer(EntityRendererProvider.Context context) { super(context, null, 0.3F); }

    @Override
    public ChickenRenderState createRenderState() { return new ChickenRenderState(); }

    @Override
    public Identifier getTextureLocation(ChickenRenderState state) {
        return Identifier.withDefaultNamespace("textures/entity/chicken/" + state.variant + "_chicken.png");
    }
}
