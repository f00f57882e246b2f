// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name, double defaultValue) {
}
