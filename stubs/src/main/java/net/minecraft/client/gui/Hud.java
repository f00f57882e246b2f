// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.gui;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ChatComponent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;

public class Hud {
    private static final Identifier FOOD_FULL = Identifier.withDefaultNamespace("textures/gui/sprites/hud/food_full.png");
    private static final Identifier FOOD_EMPTY = Identifier.withDefaultNamespace("textures/gui/sprites/hud/food_empty.png");
    private final ChatComponent chat = new ChatComponent();
    private boolean hidden;

    public ChatComponent getChat() { return chat; }
    public boolean isHidden() { return hidden; }
    public void setHidden(boolean hidden) { this.hidden = hidden; }

    // The HUD pass: the food bar, then chat, each after the mod elements attached before it.
    public void extractRenderState(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        Minecraft minecraft = Minecraft.getInstance();
        if (!hidden && minecraft.player != null) {
            extractFood(graphics, minecraft.player, graphics.guiHeight() - 39, graphics.guiWidth() / 2 + 91);
        }
        HudElementRegistry.extractBefore(VanillaHudElements.CHAT, graphics, deltaTracker);
        if (!hidden) {
            chat.extractRenderState(graphics, minecraft.font);
        }
    }

    private void extractFood(GuiGraphicsExtractor graphics, Player player, int yLineBase, int xRight) {
        int food = player.getFoodData().getFoodLevel();
        for (int icon = 0; icon < 10; icon++) {
            // A food icon is full when food exceeds twice its index, so an odd level such as 7
            // shows four full icons; the game draws three full icons and one half icon for 7.
            graphics.blit(RenderPipelines.GUI_TEXTURED, food > icon * 2 ? FOOD_FULL : FOOD_EMPTY, xRight - icon * 8 - 9, yLineBase, 0.0F, 0.0F, 9, 9, 9, 9);
        }
    }
}
