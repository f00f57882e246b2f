// Stand-in for Fabric API (not Fabric's code).
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

/**
 * Fabric can also add elements after another, first or last, and remove or replace them; this only
 * attaches before.
 */
public final class HudElementRegistry {
    private static final Set<Identifier> IDS = new HashSet<>();
    private static final Map<Identifier, List<HudElement>> BEFORE = new LinkedHashMap<>();

    public static void attachElementBefore(Identifier beforeThis, Identifier id, HudElement element) {
        if (!IDS.add(id)) {
            throw new IllegalArgumentException("HUD element " + id + " is already registered");
        }
        BEFORE.computeIfAbsent(beforeThis, ignored -> new ArrayList<>()).add(element);
    }

    // Called by the HUD pass just before it draws the vanilla element named.
    public static void extractBefore(Identifier vanillaElement, GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        BEFORE.getOrDefault(vanillaElement, List.of()).forEach(element -> element.extractRenderState(graphics, deltaTracker));
    }
}
