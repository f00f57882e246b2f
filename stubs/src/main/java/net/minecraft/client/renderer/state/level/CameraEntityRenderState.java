// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.renderer.state.level;

public class CameraEntityRenderState {
    public boolean isLiving;
    public boolean isDeadOrDying;
    public float hurtTime;
    public float deathTime;
    public float hurtDir;
    public int hurtDuration = 10;
}
