// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    private final PathfinderMob mob;
    private final Class<T> avoidClass;
    private final float maxDist;
    private final double walkSpeedModifier;
    private Entity toAvoid;

    /**
     * sprintSpeedModifier is ignored here, while the game sprints when close to the avoided
     * entity.
     */
    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier, double sprintSpeedModifier) {
        this.mob = mob;
        this.avoidClass = avoidClass;
        this.maxDist = maxDist;
        this.walkSpeedModifier = walkSpeedModifier;
        setFlags(EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean canUse() {
        toAvoid = null;
        // Keeps the last match in the list, where the game picks the nearest.
        for (Entity entity : mob.level().getAllEntities()) {
            if (avoidClass.isInstance(entity) && !entity.isSpectator() && mob.distanceToSqr(entity) < maxDist * maxDist) {
                toAvoid = entity;
            }
        }
        return toAvoid != null;
    }

    @Override
    public boolean canContinueToUse() { return !mob.getNavigation().isDone(); }

    @Override
    public void start() {
        Vec3 away = mob.position().subtract(toAvoid.position()).normalize().scale(maxDist);
        mob.getNavigation().moveTo(mob.getX() + away.x, mob.getY(), mob.getZ() + away.z, walkSpeedModifier);
    }
}
