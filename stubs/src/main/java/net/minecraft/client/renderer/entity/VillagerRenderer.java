// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.VillagerRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.npc.villager.Villager;

// The vanilla model is not rebuilt here: rendering is out of the stand-in's scope.
public class VillagerRenderer extends MobRenderer<Villager, VillagerRenderState, EntityModel<VillagerRenderState>> {
    public VillagerRenderer(EntityRendererProvider.Context context) { super(context, null, 0.5F); }

    @Override
    public VillagerRenderState createRenderState() { return new VillagerRenderState(); }

    @Override
    public Identifier getTextureLocation(VillagerRenderState state) {
        return Identifier.withDefaultNamespace("textures/entity/villager/villager.png");
    }
}
