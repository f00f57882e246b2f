// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.renderer.state.level;

public class FirstPersonHandsAndItemsRenderState {
}
