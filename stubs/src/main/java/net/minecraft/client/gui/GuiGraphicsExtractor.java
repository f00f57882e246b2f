// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;

// Not a renderer: it records each draw call it is given, in order.
public class GuiGraphicsExtractor {
    public final List<String> calls = new ArrayList<>();
    private final int width;
    private final int height;

    public GuiGraphicsExtractor(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int guiWidth() { return width; }
    public int guiHeight() { return height; }

    /**
     * Corners are recorded as given, while the game's fill first swaps them so that x1 <= x2 and
     * y1 <= y2.
     */
    public void fill(int x1, int y1, int x2, int y2, int color) {
        calls.add(String.format("fill %d %d %d %d %08x", x1, y1, x2, y2, color));
    }

    public void blit(String pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        blit(pipeline, texture, x, y, u, v, width, height, width, height, textureWidth, textureHeight);
    }

    public void blit(String pipeline, Identifier texture, int x, int y, float u, float v, int width, int height,
                     int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        calls.add(String.format("blit %s %d %d %d %d %d %d", texture, x, y, width, height, regionWidth, regionHeight));
    }

    public void text(Font font, String text, int x, int y, int color, boolean shadow) {
        calls.add(String.format("text \"%s\" %d %d %08x%s", text, x, y, color, shadow ? " shadow" : ""));
    }
}
