// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
    private int life = 2;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) { super(type, level); }

    /**
     * Unlike the game's bolt, this one only counts down and discards itself, setting no fire and
     * hurting nothing.
     */
    @Override
    public void tick() {
        super.tick();
        if (--life < 0) {
            discard();
        }
    }
}
