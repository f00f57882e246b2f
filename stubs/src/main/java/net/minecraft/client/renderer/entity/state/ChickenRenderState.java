// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.renderer.entity.state;

public class ChickenRenderState extends LivingEntityRenderState {
    public String variant = "temperate";
}
