// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.renderer;

public final class RenderPipelines {
    /**
     * A plain name here; the game's constant is a RenderPipeline.
     */
    public static final String GUI_TEXTURED = "gui_textured";
}
