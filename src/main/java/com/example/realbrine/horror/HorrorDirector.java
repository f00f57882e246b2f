package com.example.realbrine.horror;

import com.example.realbrine.entity.HerobrineEntity;
import com.example.realbrine.sound.ModSounds;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;

/**
 * Drives the hauntings for every player in the overworld: the bed and window watchers each tick,
 * and now and then one of three events, a night ambience, a distant sighting or a creeping strike.
 * State is held per player and cleared when the server stops.
 */
public final class HorrorDirector {

    /**
     * The delay is counted in ticks. At 20 ticks a second, events come 60 to just under 180
     * seconds apart.
     */
    private static final int EVENT_DELAY_MIN = 1_200;
    private static final int EVENT_DELAY_MAX = 3_599;
    /**
     * Sightings land in a ring between 24 and 48 blocks from the player.
     */
    private static final int SIGHTING_MIN_DISTANCE = 24;
    private static final int SIGHTING_MAX_DISTANCE = 48;
    private static final int SIGHTING_ATTEMPTS = 8;
    private static final int SIGHTING_HEIGHT_RANGE = 8;
    private static final double CREEPING_DISTANCE = 3.0D;

    /**
     * Ticks left before each player's next event.
     */
    private static final Map<UUID, Integer> COUNTDOWNS = new HashMap<>();

    private HorrorDirector() {
    }

    public static void initialize() {
        ServerTickEvents.END_LEVEL_TICK.register(HorrorDirector::tickLevel);
        // Clearing on stop keeps one world's countdowns and watcher state from carrying into the
        // next world in the same process.
        ServerLifecycleEvents.SERVER_STOPPED.register(server -> {
            SleepWindowHaunting.reset();
            COUNTDOWNS.clear();
        });
    }

    private static void tickLevel(ServerLevel level) {
        // Hauntings happen only in the overworld; other dimensions are skipped whole.
        if (!level.dimension().equals(Level.OVERWORLD)) {
            return;
        }

        for (ServerPlayer player : level.players()) {
            if (!player.isAlive() || player.isSpectator()) {
                continue;
            }

            // The watchers tick even for a sleeping player. Only the event countdown is frozen
            // while asleep.
            SleepWindowHaunting.tick(level, player);
            if (player.isSleeping()) {
                continue;
            }

            // The first countdown starts when the director first sees the player, and a new one
            // after each event.
            int ticks = COUNTDOWNS.computeIfAbsent(player.getUUID(), ignored -> randomDelay(player)) - 1;
            // A new entry is decremented on the tick it is made, so a delay of 1200 fires on the
            // 1200th tick the player is seen. A stored value is never below 1.
            if (ticks > 0) {
                COUNTDOWNS.put(player.getUUID(), ticks);
                continue;
            }

            // The next delay is set before the event runs, so an event that does nothing still
            // restarts the countdown. That covers daytime ambience and a failed spot.
            COUNTDOWNS.put(player.getUUID(), randomDelay(player));
            // Each event has a one-in-three chance; default takes the value 2.
            switch (player.getRandom().nextInt(3)) {
                case 0 -> playNightAmbience(level, player);
                case 1 -> spawnDistantSighting(level, player);
                default -> spawnCreepingStrike(level, player);
            }
        }
    }

    private static void playNightAmbience(ServerLevel level, ServerPlayer player) {
        // floorMod folds any clock value, even a negative one, into 0 to 23999. Night here is
        // 13000 to 22999.
        long time = Math.floorMod(level.getOverworldClockTime(), 24_000L);
        // By day the event passes silently.
        if (time < 13_000L || time >= 23_000L) {
            return;
        }

        SoundEvent sound = player.getRandom().nextBoolean() ? ModSounds.OCEAN_NIGHT : ModSounds.CRICKETS_NIGHT;
        level.playSound(null, player.getX(), player.getY(), player.getZ(), sound, SoundSource.AMBIENT, 1.0F, 1.0F);
    }

    private static void spawnDistantSighting(ServerLevel level, ServerPlayer player) {
        // Up to 8 random columns are tried. If none has a standable height, there is no sighting
        // until the next event.
        for (int attempt = 0; attempt < SIGHTING_ATTEMPTS; attempt++) {
            double angle = player.getRandom().nextDouble() * Math.PI * 2.0D;
            // The distance is uniform from 24 up to but not including 48.
            double distance = SIGHTING_MIN_DISTANCE + player.getRandom().nextDouble() * (SIGHTING_MAX_DISTANCE - SIGHTING_MIN_DISTANCE);
            BlockPos column = BlockPos.containing(player.getX() + Math.cos(angle) * distance, player.getY(), player.getZ() + Math.sin(angle) * distance);

            // The first standable height, from 8 above the player's down to 8 below it.
            for (int dy = SIGHTING_HEIGHT_RANGE; dy >= -SIGHTING_HEIGHT_RANGE; dy--) {
                BlockPos stand = column.offset(0, dy, 0);
                if (SleepWindowHaunting.canStand(level, stand)) {
                    // The default lifetime and grace apply: it vanishes once seen or after 60 ticks.
                    HerobrineEntity herobrine = new HerobrineEntity(level);
                    // Adding 0.5 centres it on the block; its feet rest on the block's bottom.
                    herobrine.setPos(stand.getX() + 0.5D, stand.getY(), stand.getZ() + 0.5D);
                    level.addFreshEntity(herobrine);
                    return;
                }
            }
        }
    }

    private static void spawnCreepingStrike(ServerLevel level, ServerPlayer player) {
        // Behind the player is against his horizontal view, whatever his pitch.
        double yaw = Math.toRadians(player.getYRot());
        BlockPos stand = BlockPos.containing(
                player.getX() + Math.sin(yaw) * CREEPING_DISTANCE,
                player.getY(),
                player.getZ() - Math.cos(yaw) * CREEPING_DISTANCE
        );
        // There is a single try. If the spot behind is blocked, the strike is skipped.
        if (!SleepWindowHaunting.canStand(level, stand)) {
            return;
        }

        HerobrineEntity herobrine = new HerobrineEntity(level);
        herobrine.setPos(stand.getX() + 0.5D, stand.getY(), stand.getZ() + 0.5D);
        // If the player turns and looks at it after a second it vanishes; otherwise it strikes for
        // 4 after 3 seconds.
        herobrine.configureCreeping(100, 20, player.getUUID(), 60, 4.0F);
        level.addFreshEntity(herobrine);
    }

    /**
     * Both ends are included: 1200 to 3599 ticks.
     */
    private static int randomDelay(ServerPlayer player) {
        // nextInt(2400) gives 0 to 2399, so the delay is 1200 to 3599.
        return EVENT_DELAY_MIN + player.getRandom().nextInt(EVENT_DELAY_MAX - EVENT_DELAY_MIN + 1);
    }
}
