// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.model;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;

public class HumanoidModel<T extends LivingEntityRenderState> extends EntityModel<T> {
    public final ModelPart head;
    public final ModelPart body;
    public final ModelPart rightArm;
    public final ModelPart leftArm;
    public final ModelPart rightLeg;
    public final ModelPart leftLeg;

    public HumanoidModel(ModelPart root) {
        super(root);
        head = root.getChild("head");
        body = root.getChild("body");
        rightArm = root.getChild("right_arm");
        leftArm = root.getChild("left_arm");
        rightLeg = root.getChild("right_leg");
        leftLeg = root.getChild("left_leg");
    }

    /**
     * The deformation and yOffset arguments are ignored and only part names are kept, while the
     * game builds cubes from them.
     */
    public static MeshDefinition createMesh(CubeDeformation deformation, float yOffset) {
        return new MeshDefinition(List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"));
    }

    @Override
    public void setupAnim(T state) {
        super.setupAnim(state);
        head.yRot = (float) Math.toRadians(state.yRot);
        head.xRot = (float) Math.toRadians(state.xRot);
        float swing = (float) Math.cos(state.walkAnimationPos * 0.6662F) * state.walkAnimationSpeed;
        rightArm.xRot = swing;
        leftArm.xRot = -swing;
        rightLeg.xRot = -swing * 1.4F;
        leftLeg.xRot = swing * 1.4F;
    }
}
