/*
 * Pulls overworld fog closer to the camera after the vanilla atmospheric fog setup has filled in
 * FogData. Each start and end distance is capped at a fixed limit. The limit is tighter while
 * RealBrineExeClient reports a tracked Herobrine. Other dimensions keep their vanilla fog.
 */
package com.example.realbrine.mixin.client;

import com.example.realbrine.client.RealBrineExeClient;

import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.fog.FogData;
import net.minecraft.client.renderer.fog.environment.AtmosphericFogEnvironment;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(AtmosphericFogEnvironment.class)
public abstract class FogRendererMixin {
	/**
	 * Normal caps: fog starts by 16 blocks and ends by 64 blocks.
	 */
	private static final float BASE_FOG_START = 16.0F;
	private static final float BASE_FOG_END = 64.0F;
	/**
	 * Caps used while a Herobrine is tracked, half of the normal ones.
	 */
	private static final float HEROBRINE_FOG_START = 8.0F;
	private static final float HEROBRINE_FOG_END = 32.0F;

	@Inject(method = "setupFog", at = @At("TAIL"))
	private void realbrine$applyAlphaHorrorFog(
		FogData fog,
		Camera camera,
		ClientLevel level,
		float renderDistance,
		DeltaTracker deltaTracker,
		CallbackInfo ci
	) {
		// Only the overworld is changed, and the null check guards the dimension() call.
		if (level == null || !level.dimension().equals(Level.OVERWORLD)) {
			return;
		}

		boolean herobrinePresent = RealBrineExeClient.hasTrackedHerobrine();
		float wantedStart = herobrinePresent ? HEROBRINE_FOG_START : BASE_FOG_START;
		float wantedEnd = herobrinePresent ? HEROBRINE_FOG_END : BASE_FOG_END;

		// Math.min only ever lowers a distance, so fog that is already closer than the cap keeps
		// its value. A render-distance end of 192 becomes 64 normally, or 32 while Herobrine is
		// present.
		fog.environmentalStart = Math.min(fog.environmentalStart, wantedStart);
		fog.renderDistanceStart = Math.min(fog.renderDistanceStart, wantedStart);
		fog.environmentalEnd = Math.min(fog.environmentalEnd, wantedEnd);
		fog.renderDistanceEnd = Math.min(fog.renderDistanceEnd, wantedEnd);
		fog.skyEnd = Math.min(fog.skyEnd, wantedEnd);
		fog.cloudEnd = Math.min(fog.cloudEnd, wantedEnd);
	}
}
