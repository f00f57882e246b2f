// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
    public DamageSource mobAttack(LivingEntity mob) { return new DamageSource(mob); }
    public DamageSource fall() { return new DamageSource(null); }
}
