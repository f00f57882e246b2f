// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.util;

public final class Mth {
    public static final float PI = (float) Math.PI;
    public static final float DEG_TO_RAD = PI / 180.0F;
    public static final float RAD_TO_DEG = 180.0F / PI;

    public static double atan2(double y, double x) { return Math.atan2(y, x); }
    public static float clamp(float value, float min, float max) { return Math.max(min, Math.min(max, value)); }
    /**
     * Exact; the game's sin reads a lookup table, so results differ slightly.
     */
    public static float sin(float radians) { return (float) Math.sin(radians); }
    public static float lerp(float delta, float start, float end) { return start + delta * (end - start); }
    public static int floor(double value) { return (int) Math.floor(value); }
}
