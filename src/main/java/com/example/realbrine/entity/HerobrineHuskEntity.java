/*
 * Adds a husk subtype that keeps the base husk attributes and behaviour unchanged.
 */
package com.example.realbrine.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.zombie.Husk;
import net.minecraft.world.level.Level;

public final class HerobrineHuskEntity extends Husk {
    public HerobrineHuskEntity(EntityType<? extends Husk> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Returns the base husk attribute set without changes.
        return Husk.createAttributes();
    }
}
