package com.example.realbrine;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Boots the mod once per JVM through the stand-in loader, as the game does, and plays each test in
 * a fresh singleplayer world; leaving it resets the mod through its own events.
 */
abstract class GameTest {
    protected Minecraft minecraft;
    protected ServerLevel level;
    protected ServerPlayer player;

    @BeforeEach
    void joinWorld() {
        minecraft = Main.boot();
        minecraft.startSingleplayer();
        level = minecraft.getSingleplayerServer().overworld();
        player = minecraft.serverPlayer();
    }

    @AfterEach
    void leaveWorld() {
        // Leaving runs the mod's server-stop handlers, which clears per-player state before the
        // next test.
        minecraft.disconnect();
    }

    protected void tick(int ticks) {
        // Each count is one client tick; every tick count in the tests is measured in these.
        for (int i = 0; i < ticks; i++) {
            minecraft.tick();
        }
    }

    /**
     * Scans every loaded overworld entity. Subclasses of the given type match too.
     */
    protected <T extends Entity> List<T> entities(Class<T> type) {
        List<T> found = new ArrayList<>();
        level.getAllEntities().forEach(entity -> {
            if (type.isInstance(entity)) {
                found.add(type.cast(entity));
            }
        });
        return found;
    }

    protected List<String> hud() {
        // A 320 by 240 frame. Every HUD draw call is recorded as a string the tests match against.
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(320, 240);
        minecraft.gui.hud.extractRenderState(graphics, DeltaTracker.ZERO);
        return graphics.calls;
    }
}
