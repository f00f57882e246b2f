/*
 * Gives a pathfinding mob a rare, short stalking episode against the player it already targets.
 * canUse starts it only when that player is alive, is not spectating, is 4 to 20 blocks away, and
 * a 0.1% roll succeeds. start picks follow or stare mode and a duration, and tick counts that down
 * while the mob looks at the player. canContinueToUse ends it once time runs out, the target
 * changes or the player is beyond 20 blocks. Claiming MOVE and LOOK keeps other goals with those
 * flags from steering the mob meanwhile.
 */
package com.example.realbrine.entity;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;

public final class RareHerobrineStalkGoal extends Goal {

    private static final float START_CHANCE = 0.001F;
    /**
     * Squared distances: 16 is 4 blocks, 400 is 20 blocks and 20.25 is 4.5 blocks.
     */
    private static final double MIN_DISTANCE_SQR = 16.0D;
    private static final double MAX_DISTANCE_SQR = 400.0D;
    private static final double FOLLOW_STOP_DISTANCE_SQR = 20.25D;

    private final PathfinderMob mob;
    private Player player;
    private int remainingTicks;
    private boolean followMode;

    public RareHerobrineStalkGoal(PathfinderMob mob) {
        this.mob = mob;
        this.setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        if (!(this.mob.getTarget() instanceof Player target) || !target.isAlive() || target.isSpectator()) {
            return false;
        }
        double distance = this.mob.distanceToSqr(target);
        if (distance < MIN_DISTANCE_SQR || distance > MAX_DISTANCE_SQR) {
            return false;
        }

        return this.mob.getRandom().nextFloat() < START_CHANCE;
    }

    @Override
    public boolean canContinueToUse() {
        return this.remainingTicks > 0
                && this.player != null
                && this.player.isAlive()
                && !this.player.isSpectator()
                && this.mob.getTarget() == this.player
                && this.mob.distanceToSqr(this.player) <= MAX_DISTANCE_SQR;
    }

    @Override
    public void start() {
        this.player = (Player) this.mob.getTarget();
        this.followMode = this.mob.getRandom().nextFloat() < 0.30F;
        // Follow mode runs 60 to 120 ticks and stare mode 40 to 90, since nextInt(61) yields 0 to
        // 60 and nextInt(51) yields 0 to 50.
        this.remainingTicks = this.followMode
                ? 60 + this.mob.getRandom().nextInt(61)
                : 40 + this.mob.getRandom().nextInt(51);
        this.mob.getNavigation().stop();
    }

    @Override
    public void tick() {
        if (this.player == null) {
            this.remainingTicks = 0;
            return;
        }

        this.remainingTicks--;
        this.mob.getLookControl().setLookAt(this.player, 30.0F, 30.0F);

        // Following stalkers creep closer; otherwise the mob just stands and stares
        if (this.followMode && this.mob.distanceToSqr(this.player) > FOLLOW_STOP_DISTANCE_SQR) {
            this.mob.getNavigation().moveTo(this.player, 0.65D);
        } else {
            this.mob.getNavigation().stop();
        }
    }

    @Override
    public void stop() {
        this.mob.getNavigation().stop();
        this.player = null;
        this.remainingTicks = 0;
        this.followMode = false;
    }
}
