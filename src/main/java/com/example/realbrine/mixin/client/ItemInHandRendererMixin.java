/*
 * Adjusts how the first-person arm and held item are drawn, through two hooks at the start of
 * submitArmWithItem. One adds an offset, a tilt and a slow sway to the pose stack when a torch,
 * soul torch or redstone torch is held. The other rewrites the arm-height argument to zero for the
 * main hand whenever the stack being drawn is the same item as the player's current main-hand
 * item.
 */
package com.example.realbrine.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.FirstPersonHandsAndItemsRenderer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.state.level.FirstPersonHandsAndItemsRenderState;
import net.minecraft.client.renderer.state.level.PlayerRenderState;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(FirstPersonHandsAndItemsRenderer.class)
public abstract class ItemInHandRendererMixin {
	@Inject(method = "submitArmWithItem", at = @At("HEAD"))
	private void realbrine$poseHeldTorch(
		PlayerRenderState playerState,
		FirstPersonHandsAndItemsRenderState state,
		float partialTicks,
		float xRot,
		InteractionHand hand,
		float attack,
		ItemStack itemStack,
		float inverseArmHeight,
		PoseStack poseStack,
		SubmitNodeCollector submitNodeCollector,
		int lightCoords,
		CallbackInfo ci
	) {
		// Any other item leaves the pose stack untouched.
		if (!itemStack.is(Items.TORCH) && !itemStack.is(Items.SOUL_TORCH) && !itemStack.is(Items.REDSTONE_TORCH)) {
			return;
		}

		Minecraft minecraft = Minecraft.getInstance();
		// Without a local player there is no main arm or tick count to use.
		if (minecraft.player == null) {
			return;
		}

		// asArm maps the hand to the right or left arm using the player's main-arm setting. side
		// then mirrors every offset and rotation for the left arm.
		boolean rightArm = hand.asArm(minecraft.player.getMainArm()) == HumanoidArm.RIGHT;
		float side = rightArm ? 1.0F : -1.0F;
		// The sine of ticks plus partialTicks moves smoothly between ticks. One full cycle takes
		// about 35 ticks (2π/0.18 ≈ 34.9). Its -1..1 range adds at most 0.4 degrees of pitch and 1
		// degree of roll.
		float sway = (float) Math.sin((minecraft.player.tickCount + partialTicks) * 0.18F);
		// These transforms are pushed before the vanilla method applies its own, so they shift the
		// whole arm and item.
		poseStack.translate(side * 0.035F, -0.035F, 0.075F);
		poseStack.rotateDegrees(Axis.XP, -10.0F + sway * 0.4F);
		poseStack.rotateDegrees(Axis.YP, side * 6.0F);
		poseStack.rotateDegrees(Axis.ZP, -side * (10.0F + sway));
	}

	/**
	 * ordinal 3 selects the fourth float parameter: after partialTicks, xRot and attack comes
	 * inverseArmHeight.
	 */
	@ModifyVariable(
		method = "submitArmWithItem",
		at = @At("HEAD"),
		argsOnly = true,
		ordinal = 3
	)
	private float realbrine$removeDownwardCooldownDip(
		float inverseArmHeight,
		PlayerRenderState playerState,
		FirstPersonHandsAndItemsRenderState state,
		float partialTicks,
		float xRot,
		InteractionHand hand,
		float attack,
		ItemStack itemStack,
		float originalInverseArmHeight,
		PoseStack poseStack,
		SubmitNodeCollector submitNodeCollector,
		int lightCoords
	) {
		// Off-hand rendering keeps the vanilla value.
		if (hand != InteractionHand.MAIN_HAND) {
			return inverseArmHeight;
		}

		Minecraft minecraft = Minecraft.getInstance();
		if (minecraft.player == null) {
			return inverseArmHeight;
		}

		ItemStack currentItem = minecraft.player.getMainHandItem();
		// isSameItem compares item type, not stack contents. So the value is zeroed while the
		// drawn stack and the current main-hand item share a type, and kept once they differ.
		if (ItemStack.isSameItem(itemStack, currentItem)) {
			return 0.0F;
		}

		return inverseArmHeight;
	}
}
