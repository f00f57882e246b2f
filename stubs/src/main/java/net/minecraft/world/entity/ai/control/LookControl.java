// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.world.entity.ai.control;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class LookControl {
    private final Mob mob;
    private Vec3 wanted;

    public LookControl(Mob mob) { this.mob = mob; }
    /**
     * Ignores both limits, which the game uses to cap each tick's turn.
     */
    public void setLookAt(Entity entity, float maxYRot, float maxXRot) { wanted = entity.getEyePosition(); }

    public void tick() {
        if (wanted != null) {
            Vec3 delta = wanted.subtract(mob.getEyePosition());
            mob.setYHeadRot((float) Math.toDegrees(Mth.atan2(delta.z, delta.x)) - 90.0F);
            wanted = null;
        }
    }
}
