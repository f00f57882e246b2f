package com.example.realbrine.client.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.util.Mth;

/**
 * The vanilla humanoid body; only the head moves, following the state's yaw and pitch.
 */
public final class HerobrineEntityModel extends EntityModel<HerobrineEntityRenderState> {
    private final ModelPart head;

    /**
     * The root must have a child named "head"; the humanoid mesh from createBodyLayer provides it.
     */
    public HerobrineEntityModel(ModelPart root) {
        super(root);
        this.head = root.getChild("head");
    }

    /**
     * Uses the 64 by 64 player skin layout.
     */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.create(HumanoidModel.createMesh(CubeDeformation.NONE, 0.0F), 64, 64);
    }

    @Override
    public void setupAnim(HerobrineEntityRenderState state) {
        // The base call comes first so the head angles set below are applied after it and are not
        // undone by it.
        super.setupAnim(state);
        // The state holds degrees; model parts turn in radians.
        this.head.yRot = state.yRot * Mth.DEG_TO_RAD;
        this.head.xRot = state.xRot * Mth.DEG_TO_RAD;
    }
}
