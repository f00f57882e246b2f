// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.renderer.fog.environment;

import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.fog.FogData;

public class AtmosphericFogEnvironment {
    // Clear-air fog starts 16 blocks before the render distance and ends at it.
    public void setupFog(FogData fog, Camera camera, ClientLevel level, float renderDistance, DeltaTracker deltaTracker) {
        fog.environmentalStart = Math.max(0.0F, renderDistance - 16.0F);
        fog.renderDistanceStart = fog.environmentalStart;
        fog.environmentalEnd = renderDistance;
        fog.renderDistanceEnd = renderDistance;
        fog.skyEnd = renderDistance;
        fog.cloudEnd = renderDistance * 2.0F;
    }
}
