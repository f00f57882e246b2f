// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record DamageSource(Entity entity) {
    public Vec3 getSourcePosition() { return entity == null ? null : entity.position(); }
}
