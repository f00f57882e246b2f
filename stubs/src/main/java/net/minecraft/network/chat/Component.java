// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String text, ChatFormatting color) {
    /**
     * Sets white, while the game's literal text has no color at all.
     */
    public static Component literal(String text) { return new Component(text, ChatFormatting.WHITE); }
    public Component withStyle(ChatFormatting format) { return new Component(text, format); }
    public String getString() { return text; }
}
