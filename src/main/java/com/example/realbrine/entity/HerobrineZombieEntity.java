/*
 * Adds a zombie subtype that keeps the base zombie attributes and behaviour unchanged.
 */
package com.example.realbrine.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.zombie.Zombie;
import net.minecraft.world.level.Level;

public final class HerobrineZombieEntity extends Zombie {
    public HerobrineZombieEntity(EntityType<? extends Zombie> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Returns the base zombie attribute set without changes.
        return Zombie.createAttributes();
    }
}
