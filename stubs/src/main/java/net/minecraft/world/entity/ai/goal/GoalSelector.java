// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

public class GoalSelector {
    private final List<WrappedGoal> goals = new ArrayList<>();

    public void addGoal(int priority, Goal goal) { goals.add(new WrappedGoal(priority, goal)); }
    public Stream<Goal> getRunningGoals() { return goals.stream().filter(wrapped -> wrapped.running).map(wrapped -> wrapped.goal); }

    // A goal starts when no running goal of the same or a lower number holds one of its flags, and
    // stops the running goals of a higher number that do.
    public void tick() {
        for (WrappedGoal wrapped : goals) {
            if (wrapped.running && !wrapped.goal.canContinueToUse()) {
                wrapped.stop();
            }
        }
        for (WrappedGoal wrapped : goals) {
            if (!wrapped.running
                    && goals.stream().noneMatch(other -> other.running && other.priority <= wrapped.priority && other.conflicts(wrapped))
                    && wrapped.goal.canUse()) {
                goals.stream().filter(other -> other.running && other.conflicts(wrapped)).forEach(WrappedGoal::stop);
                wrapped.running = true;
                wrapped.goal.start();
            }
        }
        for (WrappedGoal wrapped : goals) {
            if (wrapped.running) {
                wrapped.goal.tick();
            }
        }
    }

    private static final class WrappedGoal {
        private final int priority;
        private final Goal goal;
        private boolean running;

        private WrappedGoal(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        private boolean conflicts(WrappedGoal other) { return !Collections.disjoint(goal.getFlags(), other.goal.getFlags()); }

        private void stop() {
            running = false;
            goal.stop();
        }
    }
}
