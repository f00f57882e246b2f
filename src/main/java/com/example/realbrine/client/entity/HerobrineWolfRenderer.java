/*
 * Draws wolves with mod textures that share the file name of whatever texture the base wolf
 * renderer picks, with angry variants mapped to their calm files.
 */
package com.example.realbrine.client.entity;

import com.example.realbrine.RealBrineExe;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.WolfRenderer;
import net.minecraft.client.renderer.entity.state.WolfRenderState;
import net.minecraft.resources.Identifier;

public final class HerobrineWolfRenderer extends WolfRenderer {
    public HerobrineWolfRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public Identifier getTextureLocation(WolfRenderState state) {
        Identifier vanilla = super.getTextureLocation(state);
        String path = vanilla.getPath();
        // Example: a path ending in wolf/wolf_angry.png gives the name wolf.png; with no slash,
        // lastIndexOf returns -1 and the whole path is kept.
        int slash = path.lastIndexOf('/');
        // Angry variants reuse the calm texture
        String name = path.substring(slash + 1).replace("_angry.png", ".png");

        // Only the file name carries over, placed under the mod's own wolf texture folder.
        return RealBrineExe.id("textures/entity/wolf/" + name);
    }
}
