// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.world.level.block.state.properties;

public record Property<T extends Comparable<T>>(String name) {
}
