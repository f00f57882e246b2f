/*
 * Holds the model layer location used to bake the Herobrine model for its renderer.
 */
package com.example.realbrine.client.entity;

import com.example.realbrine.RealBrineExe;

import net.minecraft.client.model.geom.ModelLayerLocation;

public final class ModEntityModelLayers {
    public static final ModelLayerLocation HEROBRINE = new ModelLayerLocation(RealBrineExe.id("herobrine"), "main");

    private ModEntityModelLayers() {
    }
}
