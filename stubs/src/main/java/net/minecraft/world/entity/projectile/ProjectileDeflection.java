// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.world.entity.projectile;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public interface ProjectileDeflection {
    ProjectileDeflection NONE = (projectile, entity, random) -> {
    };
    /**
     * Turns exactly 180 degrees, where the game adds a random spread.
     */
    ProjectileDeflection REVERSE = (projectile, entity, random) -> {
        projectile.setDeltaMovement(projectile.getDeltaMovement().scale(-0.5D));
        projectile.setYRot(projectile.getYRot() + 180.0F);
    };

    void deflect(Projectile projectile, Entity entity, RandomSource random);
}
