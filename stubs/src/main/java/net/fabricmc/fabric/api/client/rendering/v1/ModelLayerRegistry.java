// Stand-in for Fabric API (not Fabric's code).
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public final class ModelLayerRegistry {
    private static final Map<ModelLayerLocation, TexturedLayerDefinitionProvider> PROVIDERS = new HashMap<>();

    public static void registerModelLayer(ModelLayerLocation location, TexturedLayerDefinitionProvider provider) {
        if (PROVIDERS.putIfAbsent(location, provider) != null) {
            throw new IllegalArgumentException("Model layer " + location + " is already registered");
        }
    }

    /**
     * Fabric has no such public lookup; this runs the provider on each call and throws for unknown
     * layers.
     */
    public static LayerDefinition get(ModelLayerLocation location) {
        TexturedLayerDefinitionProvider provider = PROVIDERS.get(location);
        if (provider == null) {
            throw new IllegalArgumentException("No model layer " + location);
        }
        return provider.createModelData();
    }

    public interface TexturedLayerDefinitionProvider {
        LayerDefinition createModelData();
    }
}
