/*
 * Detects a flint-and-steel ignition on top of a netherrack, Herobrine netherrack and
 * two-gold-block column, then stages a one-off Herobrine appearance for the igniting player. The
 * use callback only queues the altar position for its level. tickPendingIgnitions checks that
 * position two level ticks later and calls activate, which strikes lightning, starts rain, spawns
 * a Herobrine and queues it in APPEARANCES. tickAppearances then holds that entity on the altar
 * until its delay expires, sends the player a jumpscare with a scream and makes the entity vanish.
 * Both maps are static, keyed by level, and emptied when the server stops.
 */
package com.example.realbrine.horror;

import com.example.realbrine.block.ModBlocks;
import com.example.realbrine.entity.HerobrineEntity;
import com.example.realbrine.entity.ModEntityTypes;
import com.example.realbrine.network.JumpscarePayload;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public final class HerobrineRitual {

    /**
     * Counted in level ticks; randomBetween draws the scare delay and the rain length inclusively
     * from their ranges.
     */
    private static final int IGNITION_VERIFY_DELAY = 2;
    private static final int SCARE_DELAY_MIN = 20;
    private static final int SCARE_DELAY_MAX = 50;
    private static final int JUMPSCARE_DURATION = 40;
    private static final int RAIN_DURATION_MIN = 6_000;
    private static final int RAIN_DURATION_MAX = 12_000;

    /**
     * Keyed per level and then by altar position, so repeated ignitions of one altar before
     * verification collapse into a single entry.
     */
    private static final Map<ServerLevel, Map<BlockPos, PendingIgnition>> PENDING_IGNITIONS = new HashMap<>();
    private static final Map<ServerLevel, List<RitualAppearance>> APPEARANCES = new HashMap<>();

    private HerobrineRitual() {
    }

    public static void initialize() {
        UseBlockCallback.EVENT.register((player, level, hand, hitResult) -> {
            // Only a server-side, non-spectating player can start the ritual; every other use
            // passes through untouched.
            if (!(level instanceof ServerLevel serverLevel) || !(player instanceof ServerPlayer serverPlayer) || player.isSpectator()) {
                return InteractionResult.PASS;
            }

            ItemStack usedItem = player.getItemInHand(hand);
            // Requiring the UP face means the fire lands on top of the hit netherrack, which is
            // the block isCompleteAltar checks.
            if (!usedItem.is(Items.FLINT_AND_STEEL) || hitResult.getDirection() != Direction.UP) {
                return InteractionResult.PASS;
            }

            BlockPos topNetherrack = hitResult.getBlockPos();
            if (!isCompleteAltar(serverLevel, topNetherrack)) {
                return InteractionResult.PASS;
            }

            // The fire is only verified a few ticks later, once the ignition has actually happened
            PENDING_IGNITIONS.computeIfAbsent(serverLevel, ignored -> new HashMap<>())
                    .putIfAbsent(topNetherrack.immutable(), new PendingIgnition(topNetherrack.immutable(), serverPlayer.getUUID(), IGNITION_VERIFY_DELAY));
            // PASS even on a match, so the normal flint-and-steel use still places the fire that
            // verification looks for.
            return InteractionResult.PASS;
        });

        ServerTickEvents.END_LEVEL_TICK.register(HerobrineRitual::tickLevel);
        // Clearing on stop drops entries that refer to levels and entities of the stopped server.
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> {
            PENDING_IGNITIONS.clear();
            APPEARANCES.clear();
        });
    }

    private static void tickLevel(ServerLevel level) {
        tickPendingIgnitions(level);
        tickAppearances(level);
    }

    private static void tickPendingIgnitions(ServerLevel level) {
        Map<BlockPos, PendingIgnition> pending = PENDING_IGNITIONS.get(level);
        if (pending == null || pending.isEmpty()) {
            return;
        }

        Iterator<Map.Entry<BlockPos, PendingIgnition>> iterator = pending.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<BlockPos, PendingIgnition> entry = iterator.next();
            PendingIgnition ignition = entry.getValue();
            // Records are immutable, so each countdown step replaces the entry value. Starting at
            // 2, the first tick stores 1 and the second reaches 0 and verifies.
            int ticks = ignition.ticksRemaining() - 1;
            if (ticks > 0) {
                entry.setValue(new PendingIgnition(ignition.topNetherrack(), ignition.playerId(), ticks));
                continue;
            }

            // Removed before the checks, so a failed verification is dropped rather than retried.
            iterator.remove();
            BlockPos top = ignition.topNetherrack();
            BlockPos firePos = top.above();
            if (!isCompleteAltar(level, top) || !level.getBlockState(firePos).is(Blocks.FIRE)) {
                continue;
            }

            // The igniter must still be online, not spectating, and in this same level.
            ServerPlayer player = level.getServer().getPlayerList().getPlayer(ignition.playerId());
            if (player == null || player.isSpectator() || player.level() != level) {
                continue;
            }

            activate(level, player, top);
        }

        if (pending.isEmpty()) {
            PENDING_IGNITIONS.remove(level);
        }
    }

    private static void activate(ServerLevel level, ServerPlayer player, BlockPos topNetherrack) {
        BlockPos manifestationPos = topNetherrack.above();

        LightningBolt lightning = new LightningBolt(EntityTypes.LIGHTNING_BOLT, level);
        lightning.setPos(new Vec3(manifestationPos));
        level.addFreshEntity(lightning);

        // Sets clear time to 0 and rain for 6000 to 12000 ticks without thunder, drawn from the
        // player's random source.
        level.getServer().setWeatherParameters(0, randomBetween(player, RAIN_DURATION_MIN, RAIN_DURATION_MAX), true, false);

        HerobrineEntity herobrine = new HerobrineEntity(ModEntityTypes.HEROBRINE, level);
        Vec3 anchor = new Vec3(manifestationPos.getX() + 0.5D, manifestationPos.getY(), manifestationPos.getZ() + 0.5D);
        herobrine.setPos(anchor.x, anchor.y, anchor.z);
        int scareDelay = randomBetween(player, SCARE_DELAY_MIN, SCARE_DELAY_MAX);
        // With a scare delay of 30 this passes 150 and 130, both larger than the scare delay plus
        // the 40-tick jumpscare length.
        herobrine.configureSighting(scareDelay + JUMPSCARE_DURATION + 80, scareDelay + JUMPSCARE_DURATION + 60);
        // If the level rejects the entity nothing is tracked, so no jumpscare follows.
        if (!level.addFreshEntity(herobrine)) {
            return;
        }

        APPEARANCES.computeIfAbsent(level, ignored -> new ArrayList<>())
                .add(new RitualAppearance(herobrine, player.getUUID(), anchor, scareDelay));
    }

    private static void tickAppearances(ServerLevel level) {
        List<RitualAppearance> appearances = APPEARANCES.get(level);
        if (appearances == null || appearances.isEmpty()) {
            return;
        }

        Iterator<RitualAppearance> iterator = appearances.iterator();
        // Updated records are collected here and appended after the loop, because adding to the
        // list while iterating it would make the iterator fail.
        List<RitualAppearance> replacements = new ArrayList<>();
        while (iterator.hasNext()) {
            RitualAppearance appearance = iterator.next();
            HerobrineEntity herobrine = appearance.herobrine();
            if (herobrine.isRemoved()) {
                iterator.remove();
                continue;
            }

            // Pin the apparition to the altar until the scare fires
            herobrine.setPos(appearance.anchor().x, appearance.anchor().y, appearance.anchor().z);
            // Zeroing velocity each tick keeps movement from drifting it off the anchor between
            // resets.
            herobrine.setDeltaMovement(Vec3.ZERO);

            int ticks = appearance.ticksRemaining() - 1;
            if (ticks > 0) {
                iterator.remove();
                replacements.add(new RitualAppearance(herobrine, appearance.playerId(), appearance.anchor(), ticks));
                continue;
            }

            ServerPlayer player = level.getServer().getPlayerList().getPlayer(appearance.playerId());
            if (player != null && !player.isSpectator() && player.level() == level) {
                ServerPlayNetworking.send(player, new JumpscarePayload(JUMPSCARE_DURATION));
                level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.ENDERMAN_SCREAM, SoundSource.HOSTILE, 1.0F, 1.0F);
            }
            // The apparition vanishes whether or not the player could be scared.
            herobrine.vanishNow();
            iterator.remove();
        }

        appearances.addAll(replacements);
        if (appearances.isEmpty()) {
            APPEARANCES.remove(level);
        }
    }

    // Altar from top to bottom: netherrack, Herobrine netherrack, two gold blocks
    private static boolean isCompleteAltar(ServerLevel level, BlockPos topNetherrack) {
        // Both the click handler and verification call this, so breaking any of the four blocks in
        // the two ticks between them cancels the ritual.
        return level.getBlockState(topNetherrack).is(Blocks.NETHERRACK)
                && level.getBlockState(topNetherrack.below()).is(ModBlocks.HEROBRINE_NETHERRACK)
                && level.getBlockState(topNetherrack.below(2)).is(Blocks.GOLD_BLOCK)
                && level.getBlockState(topNetherrack.below(3)).is(Blocks.GOLD_BLOCK);
    }

    /**
     * Inclusive on both ends: for 20 and 50, nextInt(31) gives 0 to 30, so the result is 20 to 50.
     */
    private static int randomBetween(ServerPlayer player, int min, int max) {
        return min + player.getRandom().nextInt(max - min + 1);
    }

    private record PendingIgnition(BlockPos topNetherrack, UUID playerId, int ticksRemaining) {
    }

    /**
     * ticksRemaining starts as the scare delay, and anchor is the block-centred spawn point.
     */
    private record RitualAppearance(HerobrineEntity herobrine, UUID playerId, Vec3 anchor, int ticksRemaining) {
    }
}
