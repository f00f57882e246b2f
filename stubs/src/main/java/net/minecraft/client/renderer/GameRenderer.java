// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.state.level.CameraEntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.util.Mth;

public class GameRenderer {
    // The hurt shake: a roll that swings back and forth while the hurt time runs down.
    public void bobHurt(CameraRenderState cameraState, PoseStack poseStack) {
        CameraEntityRenderState entity = cameraState.entityRenderState;
        if (entity.isLiving && entity.hurtTime > 0.0F) {
            // The game also turns by hurtDir and rolls by deathTime; this ignores both.
            poseStack.rotateDegrees(Axis.ZP, Mth.sin(entity.hurtTime * 3.0F) * entity.hurtTime / entity.hurtDuration * 8.0F);
        }
    }
}
