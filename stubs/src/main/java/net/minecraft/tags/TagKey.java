// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.tags;

import net.minecraft.resources.Identifier;

public record TagKey<T>(Identifier location) {
}
