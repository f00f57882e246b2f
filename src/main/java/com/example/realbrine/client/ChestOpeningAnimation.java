/*
 * Client-side timer that lets a renderer pose the player who last opened a chest, trapped chest or
 * ender chest. The block-use callback arms the shared static state, and the end-of-tick hook
 * counts it down and clears it whenever no world or player is loaded. poseWeight turns the
 * remaining ticks into a weight from 0 to 1.
 */
package com.example.realbrine.client;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public final class ChestOpeningAnimation {
    private static final int DURATION_TICKS = 18;
    /**
     * Integer.MIN_VALUE means no player; only one player is tracked, and a newer chest use
     * replaces the older one.
     */
    private static int activePlayerId = Integer.MIN_VALUE;
    private static int ticksRemaining;

    private ChestOpeningAnimation() {
    }

    public static void initialize() {
        UseBlockCallback.EVENT.register((player, level, hand, hitResult) -> {
            // Every branch returns PASS, so the normal chest interaction still runs.
            if (!level.isClientSide()) {
                return InteractionResult.PASS;
            }

            Block block = level.getBlockState(hitResult.getBlockPos()).getBlock();
            if (block == Blocks.CHEST || block == Blocks.TRAPPED_CHEST || block == Blocks.ENDER_CHEST) {
                activePlayerId = player.getId();
                ticksRemaining = DURATION_TICKS;
            }
            return InteractionResult.PASS;
        });

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.level == null || client.player == null) {
                activePlayerId = Integer.MIN_VALUE;
                ticksRemaining = 0;
                return;
            }

            if (ticksRemaining <= 0) {
                return;
            }

            ticksRemaining--;
        });
    }

    public static float poseWeight(int playerId) {
        if (playerId != activePlayerId || ticksRemaining <= 0) {
            return 0.0F;
        }

        // Ramp in over the first 5 ticks, hold, then ramp out; smoothstep eases the result.
        int elapsed = DURATION_TICKS - ticksRemaining;
        float linear;
        if (elapsed < 5) {
            linear = elapsed / 5.0F;
        } else if (elapsed <= 12) {
            linear = 1.0F;
        } else {
            linear = Math.max(0.0F, ticksRemaining / 6.0F);
        }

        // Smoothstep: at elapsed 2 the linear value 0.4 becomes 0.16 × 2.2 = 0.352.
        return linear * linear * (3.0F - 2.0F * linear);
    }
}
