// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private final boolean mustSee;
    private LivingEntity found;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this.mob = mob;
        this.targetType = targetType;
        this.mustSee = mustSee;
        setFlags(EnumSet.of(Flag.TARGET));
    }

    private boolean canAttack(LivingEntity target) {
        double range = mob.getAttributeValue(Attributes.FOLLOW_RANGE);
        return target.isAlive() && !target.isSpectator() && mob.distanceToSqr(target) <= range * range
                && (!mustSee || mob.hasLineOfSight(target));
    }

    /**
     * Scans every tick, where the game checks only at random intervals of about one in ten ticks.
     */
    @Override
    public boolean canUse() {
        found = null;
        for (Entity entity : mob.level().getAllEntities()) {
            if (targetType.isInstance(entity) && canAttack((LivingEntity) entity)
                    && (found == null || mob.distanceToSqr(entity) < mob.distanceToSqr(found))) {
                found = (LivingEntity) entity;
            }
        }
        return found != null;
    }

    @Override
    public boolean canContinueToUse() { return mob.getTarget() != null && canAttack(mob.getTarget()); }

    @Override
    public void start() { mob.setTarget(found); }

    @Override
    public void stop() { mob.setTarget(null); }
}
