/*
 * Replaces the vanilla hurt camera tilt with its own version. The injection runs at the start of
 * bobHurt, applies its own rotations to the pose stack, then cancels so the vanilla body never
 * runs. Non-living camera entities get no tilt at all.
 */
package com.example.realbrine.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.state.level.CameraEntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.util.Mth;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GameRenderer.class)
public abstract class GameRendererMixin {
	@Inject(method = "bobHurt", at = @At("HEAD"), cancellable = true)
	private void realbrine$applyAlphaDamageTilt(
		CameraRenderState cameraState,
		PoseStack poseStack,
		CallbackInfo ci
	) {
		CameraEntityRenderState entityState = cameraState.entityRenderState;
		if (!entityState.isLiving) {
			ci.cancel();
			return;
		}

		float hurt = entityState.hurtTime;
		if (entityState.isDeadOrDying) {
			float duration = Math.min(entityState.deathTime, 20.0F);
			// Death roll, with deathTime capped at 20: the angle is 0 at time 0 (40 - 8000/200)
			// and grows to about 3.64 degrees at 20 (40 - 8000/220).
			poseStack.rotateDegrees(Axis.ZP, 40.0F - 8000.0F / (duration + 200.0F));
		}

		if (hurt >= 0.0F) {
			hurt /= entityState.hurtDuration;
			// hurtTime divided by hurtDuration gives a fraction from 0 to 1, and taking its fourth
			// power before sin(x·π) keeps the tilt small for much of the range. A fraction of 0.5
			// gives sin(0.0625π) ≈ 0.195, about 2.7 degrees, while 0.84 gives nearly 1, the
			// 14-degree peak.
			hurt = Mth.sin(hurt * hurt * hurt * hurt * Mth.PI);
			float direction = entityState.hurtDir;
			// Turning by -hurtDir, rolling about Z, then turning back makes the roll happen around
			// the axis facing the damage direction.
			poseStack.rotateDegrees(Axis.YP, -direction);
			poseStack.rotateDegrees(Axis.ZP, -hurt * 14.0F);
			poseStack.rotateDegrees(Axis.YP, direction);
		}

		ci.cancel();
	}
}
