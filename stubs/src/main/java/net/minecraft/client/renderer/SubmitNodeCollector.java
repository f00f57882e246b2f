// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.renderer;

// Not a renderer: the arm and item nodes that would be submitted are not drawn here.
public class SubmitNodeCollector {
}
