// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;

public class LoadingOverlay {
    private static final Identifier MOJANG_STUDIOS_LOGO = Identifier.withDefaultNamespace("textures/gui/title/mojangstudios.png");

    public void extractRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        int width = graphics.guiWidth();
        int height = graphics.guiHeight();
        graphics.fill(0, 0, width, height, 0xFFEF323D);
        int logoWidth = Math.min(width * 3 / 4, height);
        // No progress bar or fade is drawn, unlike the game's loading overlay.
        graphics.blit(RenderPipelines.GUI_TEXTURED, MOJANG_STUDIOS_LOGO, (width - logoWidth) / 2, height / 2 - logoWidth / 8, 0.0F, 0.0F, logoWidth, logoWidth / 4, 256, 64);
    }
}
