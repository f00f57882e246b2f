/*
 * Blends the player model toward a fixed pose after vanilla setupAnim has posed it.
 * ChestOpeningAnimation supplies a weight for each entity id. Each listed joint rotation is
 * linearly interpolated from its vanilla angle toward a fixed target by that weight.
 */
package com.example.realbrine.mixin.client;

import com.example.realbrine.client.ChestOpeningAnimation;

import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.util.Mth;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerModel.class)
public abstract class PlayerModelMixin {
	@Inject(method = "setupAnim(Lnet/minecraft/client/renderer/entity/state/AvatarRenderState;)V", at = @At("TAIL"))
	private void realbrine$applyChestOpeningPose(AvatarRenderState state, CallbackInfo ci) {
		float weight = ChestOpeningAnimation.poseWeight(state.id);
		// A weight of zero or less keeps the vanilla pose. A weight of 1 gives the target angles
		// exactly, and 0.5 lands halfway, so a body xRot of 0 becomes about 0.244 rad.
		if (weight <= 0.0F) {
			return;
		}

		PlayerModel model = (PlayerModel) (Object) this;
		// Targets are in radians: the body pitch is about 28 degrees, the head about 18 degrees,
		// and both arms about -76 degrees, with small mirrored yaw and roll.
		model.body.xRot = Mth.lerp(weight, model.body.xRot, 0.4886922F);
		model.head.xRot = Mth.lerp(weight, model.head.xRot, 0.31415927F);
		model.rightArm.xRot = Mth.lerp(weight, model.rightArm.xRot, -1.3264502F);
		model.leftArm.xRot = Mth.lerp(weight, model.leftArm.xRot, -1.3264502F);
		model.rightArm.yRot = Mth.lerp(weight, model.rightArm.yRot, -0.15707964F);
		model.leftArm.yRot = Mth.lerp(weight, model.leftArm.yRot, 0.15707964F);
		model.rightArm.zRot = Mth.lerp(weight, model.rightArm.zRot, 0.06981317F);
		model.leftArm.zRot = Mth.lerp(weight, model.leftArm.zRot, -0.06981317F);
		// The legs get different targets, the right about -79 degrees and the left about -122
		// degrees, so the pose is not symmetric.
		model.rightLeg.xRot = Mth.lerp(weight, model.rightLeg.xRot, -1.3857914F);
		model.leftLeg.xRot = Mth.lerp(weight, model.leftLeg.xRot, -2.1275563F);
		model.rightLeg.yRot = Mth.lerp(weight, model.rightLeg.yRot, -0.10995574F);
		model.leftLeg.yRot = Mth.lerp(weight, model.leftLeg.yRot, 0.0F);
		model.rightLeg.zRot = Mth.lerp(weight, model.rightLeg.zRot, 0.0034906585F);
		model.leftLeg.zRot = Mth.lerp(weight, model.leftLeg.zRot, 0.0F);
	}
}
