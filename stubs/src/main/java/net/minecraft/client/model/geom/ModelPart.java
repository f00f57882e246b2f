// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.NoSuchElementException;

public final class ModelPart {
    public float xRot;
    public float yRot;
    public float zRot;
    private final Map<String, ModelPart> children;

    public ModelPart(Map<String, ModelPart> children) { this.children = children; }

    public ModelPart getChild(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /**
     * Rotations are set to zero here; the game's parts return to their stored initial pose
     * instead.
     */
    public void resetPose() {
        xRot = 0.0F;
        yRot = 0.0F;
        zRot = 0.0F;
        children.values().forEach(ModelPart::resetPose);
    }
}
