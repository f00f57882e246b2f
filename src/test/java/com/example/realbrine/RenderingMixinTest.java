/*
 * Checks the mod's rendering changes by reading recorded calls. PoseStack and the GUI graphics
 * keep each transform or draw as a string, and the expected strings are built with the same float
 * concatenation, so they match exactly. Covered are the chest-use pose, fog distances, the hurt
 * and death camera roll, the first-person torch and arm, and the loading overlay.
 */
package com.example.realbrine;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.example.realbrine.entity.HerobrineEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;

import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.LoadingOverlay;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.player.PlayerModel;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.FirstPersonHandsAndItemsRenderer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.client.renderer.fog.environment.AtmosphericFogEnvironment;
import net.minecraft.client.renderer.state.level.CameraEntityRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.state.level.FirstPersonHandsAndItemsRenderState;
import net.minecraft.client.renderer.state.level.PlayerRenderState;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class RenderingMixinTest extends GameTest {
    @Test
    void usingAChestPosesOnlyThatPlayersModel() {
        BlockPos chest = new BlockPos(0, 64, 2);
        level.setBlockAndUpdate(chest, Blocks.CHEST.defaultBlockState());
        minecraft.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5D, 64.5D, 2.0D), Direction.NORTH, chest, false));
        // The angles asserted below are the model pose after five ticks of using the chest.
        tick(5);
        PlayerModel model = new PlayerModel(LayerDefinition.create(HumanoidModel.createMesh(CubeDeformation.NONE, 0.0F), 64, 64).bakeRoot());
        AvatarRenderState state = new AvatarRenderState();
        // The pose is keyed on the entity id: the player's own id gets the chest pose, and id + 1
        // below gets neutral zero angles.
        state.id = minecraft.player.getId();
        model.setupAnim(state);
        assertEquals(0.4886922F, model.body.xRot, 1.0E-6F);
        assertEquals(-1.3264502F, model.rightArm.xRot, 1.0E-6F);
        assertEquals(-2.1275563F, model.leftLeg.xRot, 1.0E-6F);
        state.id = minecraft.player.getId() + 1;
        model.setupAnim(state);
        assertEquals(0.0F, model.body.xRot);
        assertEquals(0.0F, model.rightArm.xRot);
    }

    private FogData fog(ClientLevel level, float renderDistance) {
        FogData fog = new FogData();
        new AtmosphericFogEnvironment().setupFog(fog, new Camera(), level, renderDistance, DeltaTracker.ZERO);
        return fog;
    }

    @Test
    void overworldFogIsCappedAndPulledInByHerobrine() {
        // At render distance 256 the overworld fog is held to 64 for both the render-distance and
        // cloud ends, with environmental fog starting at 16.
        assertEquals(List.of(16.0F, 64.0F, 64.0F), List.of(fog(minecraft.level, 256.0F).environmentalStart,
                fog(minecraft.level, 256.0F).renderDistanceEnd, fog(minecraft.level, 256.0F).cloudEnd));
        // Below the cap, distance 20 gives a start of 4 and a sky end of 20; the Nether at 256
        // keeps a start of 240, not held to the overworld cap.
        assertEquals(List.of(4.0F, 20.0F), List.of(fog(minecraft.level, 20.0F).renderDistanceStart, fog(minecraft.level, 20.0F).skyEnd));
        assertEquals(240.0F, fog(new ClientLevel(Level.NETHER, null), 256.0F).environmentalStart);
        HerobrineEntity herobrine = new HerobrineEntity(level);
        herobrine.setPos(0.5D, 64.0D, -20.5D);
        level.addFreshEntity(herobrine);
        tick(1);
        // With Herobrine 20 blocks away after one tick, the environmental start drops from 16 to 8
        // and its end is 32.
        assertEquals(List.of(8.0F, 32.0F), List.of(fog(minecraft.level, 256.0F).environmentalStart, fog(minecraft.level, 256.0F).environmentalEnd));
    }

    @Test
    void hurtCameraRollsByAFixedTiltAndDeathAddsARoll() {
        CameraRenderState camera = new CameraRenderState();
        CameraEntityRenderState entity = camera.entityRenderState;
        entity.isLiving = true;
        entity.hurtTime = 5.0F;
        entity.hurtDir = 30.0F;
        PoseStack pose = new PoseStack();
        new GameRenderer().bobHurt(camera, pose);
        float hurt = 0.5F;
        // The expected tilt uses 0.5 for hurtTime 5: 0.5^4 = 0.0625, times π ≈ 0.196, sine ≈
        // 0.195, times 14 gives a roll of about -2.73 degrees between a -30 and +30 yaw turn from
        // hurtDir.
        float tilt = -Mth.sin(hurt * hurt * hurt * hurt * (float) Math.PI) * 14.0F;
        assertEquals(List.of("rotate YP -30.0", "rotate ZP " + tilt, "rotate YP 30.0"), pose.operations);

        entity.isDeadOrDying = true;
        entity.deathTime = 30.0F;
        // hurtTime -1 drops the hurt roll and leaves only the death roll: 40 − 8000/220 ≈ 40 −
        // 36.36 = 3.64 degrees at deathTime 30.
        entity.hurtTime = -1.0F;
        pose = new PoseStack();
        new GameRenderer().bobHurt(camera, pose);
        assertEquals(List.of("rotate ZP " + (40.0F - 8000.0F / 220.0F)), pose.operations);
    }

    private List<String> armPose(ItemStack held, ItemStack shown) {
        minecraft.player.setItemInHand(InteractionHand.MAIN_HAND, held);
        PoseStack pose = new PoseStack();
        new FirstPersonHandsAndItemsRenderer().submitArmWithItem(new PlayerRenderState(), new FirstPersonHandsAndItemsRenderState(), 0.0F,
                0.0F, InteractionHand.MAIN_HAND, 0.0F, shown, 0.5F, pose, new SubmitNodeCollector(), 0);
        return pose.operations;
    }

    @Test
    void heldTorchSwaysAndTheMainHandDoesNotDip() {
        ItemStack torch = new ItemStack(Items.TORCH);
        float sway = (float) Math.sin(minecraft.player.tickCount * 0.18F);
        // With tickCount t the sway is sin(0.18t); a held torch is shifted, then tilted -10 +
        // 0.4·sway about X, 6 about Y and -(10 + sway) about Z before the usual arm offset.
        assertEquals(List.of("translate 0.035 -0.035 0.075", "rotate XP " + (-10.0F + sway * 0.4F), "rotate YP 6.0",
                "rotate ZP " + -(10.0F + sway), "translate 0.56 -0.52 -0.72"), armPose(torch, torch));
        // With bread held and an apple shown, the arm offset gains 0.5 × -0.6, so its y is -0.82
        // instead of the torch's -0.52.
        assertEquals(List.of("translate 0.56 " + (-0.52F + 0.5F * -0.6F) + " -0.72"), armPose(new ItemStack(Items.BREAD), new ItemStack(Items.APPLE)));
    }

    @Test
    void loadingOverlayEndsWhiteWithTheCentredSplash() {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(200, 150);
        new LoadingOverlay().extractRenderState(graphics, 0, 0, 0.0F);
        // The last two draws are a white fill of the whole 200 × 150 frame, then the 142-pixel
        // splash at x 29 = (200 − 142)/2 and y 4 = (150 − 142)/2, which centres it.
        assertEquals(List.of("fill 0 0 200 150 ffffffff", "blit realbrineexe:textures/gui/mojang_alpha.png 29 4 142 142 128 128"),
                graphics.calls.subList(graphics.calls.size() - 2, graphics.calls.size()));
    }
}
