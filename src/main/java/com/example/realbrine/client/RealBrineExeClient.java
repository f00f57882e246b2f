/*
 * Client entry point that registers the Herobrine model layer and renderers, then keeps shared
 * static fields in step with client events. Load and unload events fill an identity set of
 * Herobrines, which is pruned before each read, and a jumpscare payload sets a game-time deadline.
 * Joining arms a delayed fake join message, and join and disconnect both reset this state. While
 * an integrated server runs, typed commands are refused and the server is pushed to survival with
 * commands off every tick, and four HUD overlays draw fog, night darkness, a text label and the
 * jumpscare.
 */
package com.example.realbrine.client;

import com.example.realbrine.RealBrineExe;
import com.example.realbrine.client.entity.HerobrineChickenRenderer;
import com.example.realbrine.client.entity.HerobrineCowRenderer;
import com.example.realbrine.client.entity.HerobrineEntityModel;
import com.example.realbrine.client.entity.HerobrineEntityRenderer;
import com.example.realbrine.client.entity.HerobrineHuskRenderer;
import com.example.realbrine.client.entity.HerobrinePigRenderer;
import com.example.realbrine.client.entity.HerobrineSheepRenderer;
import com.example.realbrine.client.entity.HerobrineVillagerRenderer;
import com.example.realbrine.client.entity.HerobrineWolfRenderer;
import com.example.realbrine.client.entity.HerobrineZombieRenderer;
import com.example.realbrine.client.entity.ModEntityModelLayers;
import com.example.realbrine.entity.HerobrineEntity;
import com.example.realbrine.entity.ModEntityTypes;
import com.example.realbrine.network.JumpscarePayload;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientEntityEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.message.v1.ClientSendMessageEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.ChatFormatting;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;

public final class RealBrineExeClient implements ClientModInitializer {
    /**
     * Clock ticks in a day; night darkness ramps up from 13000 to 14000, holds until 22000 and
     * ramps down to 23000.
     */
    private static final int TICKS_PER_DAY = 24_000;
    private static final int NIGHT_START = 13_000;
    private static final int NIGHT_FULL_DARK = 14_000;
    private static final int NIGHT_FADE_OUT = 22_000;
    private static final int NIGHT_END = 23_000;
    /**
     * Highest alpha of the night overlay out of 255, so the screen is never fully blacked out.
     */
    private static final int MAX_DARK_ALPHA = 38;
    private static final String ALPHA_BUILD_TEXT = "Minecraft Alpha H-0";
    /**
     * 750 client ticks, about 37.5 seconds at the usual 20 ticks per second; a countdown of -1
     * means no message is pending.
     */
    private static final int HEROBRINE_JOIN_DELAY_TICKS = 750;
    private static int herobrineJoinCountdown = -1;
    private static boolean herobrineJoinMessageShown = false;
    private static final Identifier JUMPSCARE_TEXTURE =
            RealBrineExe.id("textures/gui/herobrine_jumpscare.png");
    /**
     * Passed as both the region size and the full texture size in the blit, so the whole image is
     * stretched to the screen.
     */
    private static final int JUMPSCARE_TEXTURE_WIDTH = 1920;
    private static final int JUMPSCARE_TEXTURE_HEIGHT = 1080;
    private static long jumpscareEndGameTime = Long.MIN_VALUE;
    /**
     * Identity-based, so entities match by reference rather than equals; it only holds Herobrines
     * this client has loaded.
     */
    private static final Set<HerobrineEntity> TRACKED_HEROBRINES = Collections.newSetFromMap(new IdentityHashMap<>());

    @Override
    public void onInitializeClient() {
        ChestOpeningAnimation.initialize();
        ModelLayerRegistry.registerModelLayer(ModEntityModelLayers.HEROBRINE, HerobrineEntityModel::createBodyLayer);
        EntityRenderers.register(ModEntityTypes.HEROBRINE, HerobrineEntityRenderer::new);
        EntityRenderers.register(ModEntityTypes.HEROBRINE_COW, HerobrineCowRenderer::new);
        EntityRenderers.register(ModEntityTypes.HEROBRINE_VILLAGER, HerobrineVillagerRenderer::new);
        EntityRenderers.register(ModEntityTypes.HEROBRINE_SHEEP, HerobrineSheepRenderer::new);
        EntityRenderers.register(ModEntityTypes.HEROBRINE_PIG, HerobrinePigRenderer::new);
        EntityRenderers.register(ModEntityTypes.HEROBRINE_CHICKEN, HerobrineChickenRenderer::new);
        EntityRenderers.register(ModEntityTypes.HEROBRINE_ZOMBIE, HerobrineZombieRenderer::new);
        EntityRenderers.register(ModEntityTypes.HEROBRINE_HUSK, HerobrineHuskRenderer::new);
        EntityRenderers.register(ModEntityTypes.HEROBRINE_WOLF, HerobrineWolfRenderer::new);
        ClientEntityEvents.ENTITY_LOAD.register((entity, clientLevel) -> {
            if (entity instanceof HerobrineEntity herobrine) {
                TRACKED_HEROBRINES.add(herobrine);
            }
        });
        ClientEntityEvents.ENTITY_UNLOAD.register((entity, clientLevel) -> {
            if (entity instanceof HerobrineEntity herobrine) {
                TRACKED_HEROBRINES.remove(herobrine);
            }
        });
        // A duration below 1 is raised to 1, so every payload received while a world is loaded
        // shows the image for at least one game tick; e.g. game time 1000 with 40 ticks sets the
        // end at 1040, drawn through 1039. A payload with no world loaded is dropped.
        ClientPlayNetworking.registerGlobalReceiver(JumpscarePayload.TYPE, (payload, context) -> {
            Minecraft client = context.client();
            if (client.level != null) {
                jumpscareEndGameTime = client.level.getGameTime() + Math.max(1, payload.durationTicks());
            }
        });

        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            herobrineJoinCountdown = HEROBRINE_JOIN_DELAY_TICKS;
            herobrineJoinMessageShown = false;
            // Clearing here keeps entities from an earlier world from being carried over.
            TRACKED_HEROBRINES.clear();
        });

        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> {
            herobrineJoinCountdown = -1;
            herobrineJoinMessageShown = false;
            jumpscareEndGameTime = Long.MIN_VALUE;
            TRACKED_HEROBRINES.clear();
        });

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Runs only while a countdown is armed and the message is not yet shown; the countdown
            // pauses while no world or player is loaded.
            if (herobrineJoinMessageShown || herobrineJoinCountdown < 0) {
                return;
            }

            if (client.level == null || client.player == null) {
                return;
            }

            // Starting from 750, the 750th tick with a world loaded brings the count to 0 and
            // falls through to show the message; a count already at 0 also falls through.
            if (herobrineJoinCountdown > 0) {
                herobrineJoinCountdown--;
                if (herobrineJoinCountdown > 0) {
                    return;
                }
            }

            client.gui.hud.getChat().addClientSystemMessage(
                    Component.literal("Herobrine joined the game").withStyle(ChatFormatting.YELLOW)
            );
            client.level.playLocalSound(client.player, SoundEvents.AMBIENT_CAVE.value(), SoundSource.MASTER, 1.0F, 1.0F);
            // Marking it shown and resetting to -1 keeps the message to once per connection.
            herobrineJoinMessageShown = true;
            herobrineJoinCountdown = -1;
        });

        // Returning false cancels the command before it is sent; this applies only when an
        // integrated server exists, so on a remote server commands pass through. The two chat
        // lines echo the typed command with an error text.
        ClientSendMessageEvents.ALLOW_COMMAND.register(command -> {
            Minecraft client = Minecraft.getInstance();
            if (client.getSingleplayerServer() == null) {
                return true;
            }

            if (client.gui != null && client.gui.hud != null) {
                client.gui.hud.getChat().addClientSystemMessage(
                        Component.literal("Unknown or incomplete command, see below for error").withStyle(ChatFormatting.RED)
                );
                client.gui.hud.getChat().addClientSystemMessage(
                        Component.literal("/" + command + "<--[HERE]").withStyle(ChatFormatting.GRAY)
                );
            }

            return false;
        });

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Prevent the in-world game-rules menu from opening.
            if (client.gui.screen() != null
                    && client.gui.screen().getClass().getName()
                    .equals("net.minecraft.client.gui.screens.options.InWorldGameRulesScreen")) {
                client.gui.setScreen(null);
            }

            // Force singleplayer world back to survival and disallow command-based changes.
            if (client.getSingleplayerServer() != null && client.player != null) {
                // This runs every client tick, so each tick queues another task that reapplies the
                // settings, and a mode switch is undone on a following server tick.
                IntegratedServer server = client.getSingleplayerServer();
                UUID playerId = client.player.getUUID();
                // The changes run on the server's own thread, which owns its settings and players.
                server.execute(() -> {
                    server.setWorldAllowCommands(false);
                    server.setGuestCommandAccess(false);
                    server.setWorldGameType(GameType.SURVIVAL);
                    server.setPersonalGameType(GameType.SURVIVAL);

                    // The lookup is by UUID and can return null, e.g. before the player is in the
                    // server's list, in which case only the world settings change.
                    ServerPlayer serverPlayer = server.getPlayerList().getPlayer(playerId);
                    if (serverPlayer != null && (serverPlayer.isCreative() || serverPlayer.isSpectator())) {
                        serverPlayer.setGameMode(GameType.SURVIVAL);
                    }
                });
            }
        });
        // All four overlays attach before chat, so chat stays readable on top. The order
        // registered here is the order they stack, so the Herobrine veil lies under the night
        // darkness.
        HudElementRegistry.attachElementBefore(
                VanillaHudElements.CHAT,
                RealBrineExe.id("herobrine_fog"),
                RealBrineExeClient::renderHerobrineFog
        );
        HudElementRegistry.attachElementBefore(
                VanillaHudElements.CHAT,
                RealBrineExe.id("night_darkness"),
                RealBrineExeClient::renderNightDarkness
        );
        HudElementRegistry.attachElementBefore(
                VanillaHudElements.CHAT,
                RealBrineExe.id("alpha_label"),
                RealBrineExeClient::renderAlphaLabel
        );
        HudElementRegistry.attachElementBefore(
                VanillaHudElements.CHAT,
                RealBrineExe.id("jumpscare"),
                RealBrineExeClient::renderJumpscare
        );
    }

    /**
     * Drops entries that were removed or belong to a level other than the client's current one,
     * clears the whole set when no world is loaded, then reports whether any remain.
     */
    public static boolean hasTrackedHerobrine() {
        Minecraft client = Minecraft.getInstance();
        if (client.level == null) {
            TRACKED_HEROBRINES.clear();
            return false;
        }

        TRACKED_HEROBRINES.removeIf(herobrine -> herobrine.isRemoved() || herobrine.level() != client.level);

        return !TRACKED_HEROBRINES.isEmpty();
    }

    /**
     * Draws the fixed label at GUI position 2,2 in opaque white with a shadow, skipped while the
     * HUD is hidden.
     */
    private static void renderAlphaLabel(GuiGraphicsExtractor graphics, DeltaTracker tickCounter) {
        Minecraft client = Minecraft.getInstance();
        if (client.gui.hud.isHidden()) {
            return;
        }

        graphics.text(client.font, ALPHA_BUILD_TEXT, 2, 2, 0xFFFFFFFF, true);
    }

    private static void renderHerobrineFog(GuiGraphicsExtractor graphics, DeltaTracker tickCounter) {
        Minecraft client = Minecraft.getInstance();
        if (client.level == null || client.player == null) {
            return;
        }

        // Pruned here too, so a stale entity from an unloaded or other level cannot set the fog.
        TRACKED_HEROBRINES.removeIf(herobrine -> herobrine.isRemoved() || herobrine.level() != client.level);

        double closestDistanceSq = Double.POSITIVE_INFINITY;
        // Only Herobrines within 512 blocks count; if none, the distance stays infinite and
        // nothing is drawn.
        double maxDistanceSq = 512.0 * 512.0;

        for (HerobrineEntity herobrine : TRACKED_HEROBRINES) {
            double distanceSq = client.player.distanceToSqr(herobrine);
            if (distanceSq <= maxDistanceSq) {
                closestDistanceSq = Math.min(closestDistanceSq, distanceSq);
            }
        }

        if (!Double.isFinite(closestDistanceSq)) {
            return;
        }

        double distance = Math.sqrt(closestDistanceSq);
        // Proximity falls linearly from 1 at distance 0 to 0 at 512; e.g. at 128 blocks it is
        // 0.75, giving veil alpha round(31.5) = 32 and edge alpha round(69) = 69.
        float proximity = (float) Math.max(0.0, Math.min(1.0, 1.0 - (distance / 512.0)));

        int veilAlpha = Math.round(18.0F + proximity * 18.0F);
        int edgeAlpha = Math.round(42.0F + proximity * 36.0F);
        int width = graphics.guiWidth();
        int height = graphics.guiHeight();
        // Edge bands are a ninth of the shorter side but at least 18 pixels; e.g. a 480 by 270 GUI
        // gives 30.
        int band = Math.max(18, Math.min(width, height) / 9);

        // The alpha goes in the top byte over the fixed tint in the low 24 bits, covering the
        // whole screen.
        graphics.fill(0, 0, width, height, (veilAlpha << 24) | 0x1e2724);

        // Top and bottom bands span the full width and the side bands run only between them, so
        // the corners are filled once and are not darker than the edges.
        graphics.fill(0, 0, width, band, edgeAlpha << 24);
        graphics.fill(0, height - band, width, height, edgeAlpha << 24);
        graphics.fill(0, band, band, height - band, edgeAlpha << 24);
        graphics.fill(width - band, band, width, height - band, edgeAlpha << 24);
    }

    private static void renderNightDarkness(GuiGraphicsExtractor graphics, DeltaTracker tickCounter) {
        Minecraft client = Minecraft.getInstance();
        if (client.level == null || client.player == null) {
            return;
        }

        if (!client.level.dimension().equals(Level.OVERWORLD)) {
            return;
        }

        // floorMod keeps the time within 0 to 23999 even if the clock value is negative or past
        // one day.
        long time = Math.floorMod(client.level.getOverworldClockTime(), TICKS_PER_DAY);
        if (time < NIGHT_START || time > NIGHT_END) {
            return;
        }

        float strength;
        if (time < NIGHT_FULL_DARK) {
            // Linear ramps: at 13500 or 22500 strength is 0.5, giving alpha round(19) = 19.
            strength = (time - NIGHT_START) / (float) (NIGHT_FULL_DARK - NIGHT_START);
        } else if (time > NIGHT_FADE_OUT) {
            strength = (NIGHT_END - time) / (float) (NIGHT_END - NIGHT_FADE_OUT);
        } else {
            strength = 1.0F;
        }

        int alpha = Math.max(0, Math.min(MAX_DARK_ALPHA, Math.round(MAX_DARK_ALPHA * strength)));
        // At exactly 13000 or 23000 the alpha rounds to 0 and nothing is drawn.
        if (alpha == 0) {
            return;
        }

        // Only the alpha byte is set, so the fill is black at that opacity.
        int color = alpha << 24;
        graphics.fill(0, 0, graphics.guiWidth(), graphics.guiHeight(), color);
    }

    private static void renderJumpscare(GuiGraphicsExtractor graphics, DeltaTracker tickCounter) {
        Minecraft client = Minecraft.getInstance();
        if (client.level == null || client.player == null) {
            return;
        }

        // The end time of Long.MIN_VALUE, set at start and on leaving a world, means no jumpscare
        // shows until a payload arrives.
        if (client.level.getGameTime() >= jumpscareEndGameTime) {
            return;
        }

        int width = graphics.guiWidth();
        int height = graphics.guiHeight();
        // Samples the full 1920 by 1080 image from its top-left corner and stretches it over the
        // whole GUI, ignoring aspect ratio.
        graphics.blit(
                RenderPipelines.GUI_TEXTURED,
                JUMPSCARE_TEXTURE,
                0,
                0,
                0.0F,
                0.0F,
                width,
                height,
                JUMPSCARE_TEXTURE_WIDTH,
                JUMPSCARE_TEXTURE_HEIGHT,
                JUMPSCARE_TEXTURE_WIDTH,
                JUMPSCARE_TEXTURE_HEIGHT
        );
    }
}
