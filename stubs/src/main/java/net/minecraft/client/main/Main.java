// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.main;

import net.fabricmc.loader.impl.ModLoader;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;

// Starts the game: the loader runs the mods' entrypoints, then a singleplayer world is played for
// 800 ticks.
public final class Main {
    public static Minecraft boot() {
        ModLoader.initMods();
        return Minecraft.getInstance() != null ? Minecraft.getInstance() : new Minecraft();
    }

    public static void main(String[] args) {
        Minecraft minecraft = boot();
        minecraft.startSingleplayer();
        for (int tick = 0; tick < 800; tick++) {
            minecraft.tick();
        }
        minecraft.gui.hud.getChat().messages.forEach(message -> System.out.println("[chat] " + message.getString()));
        GuiGraphicsExtractor frame = new GuiGraphicsExtractor(320, 240);
        minecraft.gui.hud.extractRenderState(frame, DeltaTracker.ZERO);
        frame.calls.forEach(call -> System.out.println("[hud] " + call));
        minecraft.disconnect();
    }
}
