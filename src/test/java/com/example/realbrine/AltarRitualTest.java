/*
 * Tests the altar ritual. Flint and steel on the top face of netherrack that sits on the altar
 * block and two gold blocks brings lightning, rain and a motionless Herobrine, who scares the
 * player and vanishes. A plain netherrack middle, or lighting a side face, brings nothing.
 */
package com.example.realbrine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.realbrine.block.ModBlocks;
import com.example.realbrine.entity.HerobrineEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

class AltarRitualTest extends GameTest {
    private static final BlockPos TOP = new BlockPos(0, 67, 3);
    private static final String JUMPSCARE = "blit realbrineexe:textures/gui/herobrine_jumpscare.png 0 0 320 240 1920 1080";

    /**
     * Builds the altar downward from TOP: gold at three and two below, the given middle block one
     * below, and netherrack at TOP. It then uses flint and steel on the given face, and two ticks
     * let the ritual react.
     */
    private void lightAltar(Block middle, Direction face) {
        level.setBlockAndUpdate(TOP.below(3), Blocks.GOLD_BLOCK.defaultBlockState());
        level.setBlockAndUpdate(TOP.below(2), Blocks.GOLD_BLOCK.defaultBlockState());
        level.setBlockAndUpdate(TOP.below(), middle.defaultBlockState());
        level.setBlockAndUpdate(TOP, Blocks.NETHERRACK.defaultBlockState());
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.FLINT_AND_STEEL));
        minecraft.useItemOn(InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5D, 68.0D, 3.5D), face, TOP, false));
        tick(2);
    }

    @Test
    void lightingACompleteAltarSummonsAndScares() {
        lightAltar(ModBlocks.HEROBRINE_NETHERRACK, Direction.UP);
        assertTrue(level.getBlockState(TOP.above()).is(Blocks.FIRE));
        assertEquals(1, entities(LightningBolt.class).size());
        assertTrue(minecraft.getSingleplayerServer().raining);
        int rain = minecraft.getSingleplayerServer().rainTime;
        // The rain is set to last between 6000 and 12000 ticks.
        assertTrue(rain >= 6000 && rain <= 12000);
        HerobrineEntity herobrine = entities(HerobrineEntity.class).get(0);
        // He stands where the fire burns, one block above TOP at y 67, so at y 68, centred on the
        // block.
        assertEquals(new Vec3(0.5D, 68.0D, 3.5D).toString(), herobrine.position().toString());

        // He must vanish within 50 ticks and hold this exact position on every tick before that.
        for (int t = 0; t < 50 && !herobrine.isRemoved(); t++) {
            tick(1);
            assertEquals(new Vec3(0.5D, 68.0D, 3.5D).toString(), herobrine.position().toString());
        }
        assertTrue(herobrine.isRemoved());
        // The jumpscare image covers the whole 320 by 240 screen, and an enderman scream plays.
        assertTrue(hud().contains(JUMPSCARE));
        assertTrue(level.recorded.stream().anyMatch(event -> event.startsWith("sound minecraft:entity.enderman.scream HOSTILE")));
        tick(40);
        // Forty ticks later the image is no longer drawn.
        assertTrue(!hud().contains(JUMPSCARE));
    }

    @Test
    void anIncompleteAltarOrASideFaceDoesNothing() {
        lightAltar(Blocks.NETHERRACK, Direction.UP);
        // Both attempts run in one world. Lighting the north face puts the fire beside TOP, not
        // above it.
        lightAltar(ModBlocks.HEROBRINE_NETHERRACK, Direction.NORTH);
        assertTrue(level.getBlockState(TOP.relative(Direction.NORTH)).is(Blocks.FIRE));
        tick(60);
        assertTrue(entities(HerobrineEntity.class).isEmpty() && entities(LightningBolt.class).isEmpty());
        assertTrue(!minecraft.getSingleplayerServer().raining);
    }
}
