// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.world.entity;

public enum HumanoidArm {
    LEFT, RIGHT
}
