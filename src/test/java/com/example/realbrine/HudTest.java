/*
 * Checks the HUD overlays by reading back the recorded drawing calls. They are a black veil at
 * night with no food bar, a corner title that hides with the HUD, the jumpscare for as many ticks
 * as its payload gives, and a tinted veil while a Herobrine is tracked that grows stronger as it
 * nears.
 */
package com.example.realbrine;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.realbrine.entity.HerobrineEntity;
import com.example.realbrine.network.JumpscarePayload;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;

import org.junit.jupiter.api.Test;

class HudTest extends GameTest {
    private static final String JUMPSCARE = "blit realbrineexe:textures/gui/herobrine_jumpscare.png 0 0 320 240 1920 1080";

    private boolean hudHas(String prefix) {
        return hud().stream().anyMatch(call -> call.startsWith(prefix));
    }

    @Test
    void nightDarkensTheScreenAndTheFoodBarIsNeverDrawn() {
        // At clock 13499 the whole 320 by 240 screen gets a black fill.
        level.setOverworldClockTime(13_499L);
        tick(1);
        assertTrue(hud().contains("fill 0 0 320 240 13000000"));
        // At 5999 no black fill of any strength is drawn.
        level.setOverworldClockTime(5_999L);
        tick(1);
        assertFalse(hud().stream().anyMatch(call -> call.startsWith("fill") && call.endsWith("000000")));
        assertFalse(hudHas("blit minecraft:textures/gui/sprites/hud/food"));
    }

    @Test
    void alphaLabelIsHiddenWithTheHud() {
        // The title is drawn at 2, 2 in white with a shadow while the HUD is shown.
        assertTrue(hud().contains("text \"Minecraft Alpha H-0\" 2 2 ffffffff shadow"));
        minecraft.gui.hud.setHidden(true);
        assertFalse(hudHas("text \"Minecraft Alpha H-0\""));
        minecraft.gui.hud.setHidden(false);
    }

    @Test
    void jumpscareShowsForItsDuration() {
        // A duration of 3 shows the image on three frames, one before each of three ticks, and it
        // is gone on the fourth.
        ServerPlayNetworking.send(player, new JumpscarePayload(3));
        for (int shown = 0; shown < 3; shown++) {
            assertTrue(hud().contains(JUMPSCARE));
            tick(1);
        }
        assertFalse(hud().contains(JUMPSCARE));
        // A duration of 0 still shows the image for one tick.
        ServerPlayNetworking.send(player, new JumpscarePayload(0));
        assertTrue(hud().contains(JUMPSCARE));
        tick(1);
        assertFalse(hud().contains(JUMPSCARE));
        // Leaving mid-scare ends it, though the next world's clock starts again below its end.
        ServerPlayNetworking.send(player, new JumpscarePayload(3));
        minecraft.disconnect();
        minecraft.startSingleplayer();
        // The frame drawn right after rejoining, before any tick, already lacks the image.
        assertFalse(hud().contains(JUMPSCARE));
    }

    @Test
    void veilShowsWhileAHerobrineIsTrackedAndDeepensNearer() {
        // Every fill of the veil ends in the colour 1e2724, and none is drawn while no Herobrine
        // exists.
        assertFalse(hud().stream().anyMatch(call -> call.endsWith("1e2724")));
        HerobrineEntity herobrine = new HerobrineEntity(level);
        herobrine.setPos(400.5D, 64.0D, 0.5D);
        level.addFreshEntity(herobrine);
        // One tick lets the client track the new entity.
        tick(1);
        // Alpha 18 plus up to 18 by nearness: 22 at 400 blocks, 36 at 10.
        assertTrue(hud().contains("fill 0 0 320 240 161e2724"));
        herobrine.setPos(10.5D, 64.0D, 0.5D);
        tick(1);
        assertTrue(hud().contains("fill 0 0 320 240 241e2724"));
        herobrine.discard();
        tick(1);
        // After the discard and one tick, the near veil is no longer drawn.
        assertFalse(hud().contains("fill 0 0 320 240 241e2724"));
    }
}
