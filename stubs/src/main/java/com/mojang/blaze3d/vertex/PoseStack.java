// Stand-in for Minecraft 26.3 (not the game's code).
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import com.mojang.math.Axis;

// Not a renderer: it keeps the list of transforms applied to it, in order.
public class PoseStack {
    public final List<String> operations = new ArrayList<>();

    public void translate(float x, float y, float z) { operations.add("translate " + x + " " + y + " " + z); }
    public void rotateDegrees(Axis axis, float degrees) { operations.add("rotate " + axis + " " + degrees); }
}
