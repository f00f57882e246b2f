// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.model.player;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;

public class PlayerModel extends HumanoidModel<AvatarRenderState> {
    public PlayerModel(ModelPart root) { super(root); }

    @Override
    public void setupAnim(AvatarRenderState state) { super.setupAnim(state); }
}
