/*
 * Draws a white full-screen fill with a centered splash texture after the vanilla
 * extractRenderState has added the loading overlay's content. This covers the overlay on every
 * frame it renders.
 */
package com.example.realbrine.mixin.client;

import com.example.realbrine.RealBrineExe;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.LoadingOverlay;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LoadingOverlay.class)
public abstract class LoadingOverlayMixin {
	private static final Identifier ALPHA_MOJANG_TEXTURE =
		RealBrineExe.id("textures/gui/mojang_alpha.png");
	/**
	 * The texture is 128 pixels square, and it is drawn scaled to at most 256 GUI units.
	 */
	private static final int ALPHA_TEXTURE_SIZE = 128;
	private static final int ALPHA_HISTORICAL_DRAW_SIZE = 256;

	@Inject(method = "extractRenderState", at = @At("TAIL"))
	private void realbrine$renderAlphaMojangSplash(
		GuiGraphicsExtractor graphics,
		int mouseX,
		int mouseY,
		float partialTick,
		CallbackInfo ci
	) {
		int width = graphics.guiWidth();
		int height = graphics.guiHeight();
		graphics.fill(0, 0, width, height, 0xffffffff);

		// The draw size is the smaller GUI dimension minus an 8-unit margin, capped at 256 and
		// never below 1. A 427×240 GUI gives min(256, 232) = 232, drawn at x = 97, y = 4.
		int drawSize = Math.min(ALPHA_HISTORICAL_DRAW_SIZE, Math.max(1, Math.min(width, height) - 8));
		int x = (width - drawSize) / 2;
		int y = (height - drawSize) / 2;
		// Both the UV region and the texture size are 128, so the whole texture is stretched to
		// fill drawSize on each side.
		graphics.blit(
			RenderPipelines.GUI_TEXTURED,
			ALPHA_MOJANG_TEXTURE,
			x,
			y,
			0.0F,
			0.0F,
			drawSize,
			drawSize,
			ALPHA_TEXTURE_SIZE,
			ALPHA_TEXTURE_SIZE,
			ALPHA_TEXTURE_SIZE,
			ALPHA_TEXTURE_SIZE
		);
	}
}
