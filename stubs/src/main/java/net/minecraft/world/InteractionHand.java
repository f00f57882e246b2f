// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.world;

import net.minecraft.world.entity.HumanoidArm;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND;

    public HumanoidArm asArm(HumanoidArm mainArm) {
        return this == MAIN_HAND ? mainArm : (mainArm == HumanoidArm.LEFT ? HumanoidArm.RIGHT : HumanoidArm.LEFT);
    }
}
