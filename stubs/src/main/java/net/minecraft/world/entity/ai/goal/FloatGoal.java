// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

// The stand-in world has no water, so there is never anything to float in.
public class FloatGoal extends Goal {
    public FloatGoal(Mob mob) { setFlags(EnumSet.of(Flag.JUMP)); }

    @Override
    public boolean canUse() { return false; }
}
