// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.renderer.entity.state;

public class PigRenderState extends LivingEntityRenderState {
    public String variant = "temperate";
}
