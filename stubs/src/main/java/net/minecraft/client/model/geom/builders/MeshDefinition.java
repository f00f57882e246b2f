// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.model.geom.builders;

import java.util.List;

// Only the names of the root's parts are kept: cubes are not rendered here.
public record MeshDefinition(List<String> parts) {
}
