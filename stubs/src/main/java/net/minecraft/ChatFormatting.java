// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft;

public enum ChatFormatting {
    /**
     * Only four colours exist here; the game's enum has more, and styles too.
     */
    RED(0xFF5555), YELLOW(0xFFFF55), GRAY(0xAAAAAA), WHITE(0xFFFFFF);

    private final int color;

    ChatFormatting(int color) { this.color = color; }
    public int getColor() { return color; }
}
