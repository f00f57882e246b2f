// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.state.ZombieRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.monster.zombie.Zombie;

// The vanilla model is not rebuilt here: rendering is out of the stand-in's scope.
public class ZombieRenderer extends MobRenderer<Zombie, ZombieRenderState, EntityModel<ZombieRenderState>> {
    public ZombieRenderer(EntityRendererProvider.Context context) { super(context, null, 0.5F); }

    @Override
    public ZombieRenderState createRenderState() { return new ZombieRenderState(); }

    @Override
    public Identifier getTextureLocation(ZombieRenderState state) {
        return Identifier.withDefaultNamespace("textures/entity/zombie/zombie.png");
    }
}
