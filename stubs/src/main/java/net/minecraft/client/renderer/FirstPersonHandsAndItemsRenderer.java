// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.state.level.FirstPersonHandsAndItemsRenderState;
import net.minecraft.client.renderer.state.level.PlayerRenderState;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class FirstPersonHandsAndItemsRenderer {
    // Places the arm at its side of the view, lowered by the arm height.
    public void submitArmWithItem(PlayerRenderState playerState, FirstPersonHandsAndItemsRenderState state, float partialTicks, float xRot,
                                  InteractionHand hand, float attack, ItemStack itemStack, float inverseArmHeight, PoseStack poseStack,
                                  SubmitNodeCollector submitNodeCollector, int lightCoords) {
        float side = hand == InteractionHand.MAIN_HAND ? 1.0F : -1.0F;
        // Only translates: attack and item are ignored and nothing is submitted, unlike the game.
        poseStack.translate(side * 0.56F, -0.52F + inverseArmHeight * -0.6F, -0.72F);
    }
}
