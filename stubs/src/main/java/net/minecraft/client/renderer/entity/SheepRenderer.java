// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.SheepRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.animal.sheep.Sheep;

// The vanilla model is not rebuilt here: rendering is out of the stand-in's scope.
public class SheepRenderer extends MobRenderer<Sheep, SheepRenderState, EntityModel<SheepRenderState>> {
    public SheepRenderer(EntityRendererProvider.Context context) { super(context, null, 0.7F); }

    @Override
    public SheepRenderState createRenderState() { return new SheepRenderState(); }

    @Override
    public Identifier getTextureLocation(SheepRenderState state) {
        return Identifier.withDefaultNamespace("textures/entity/sheep/sheep.png");
    }
}
