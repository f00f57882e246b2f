/*
 * Defines a pig that hunts players. It keeps the base pig attributes and goals, adds attack
 * damage, and places a melee attack and a player-targeting goal at priority 1.
 */
package com.example.realbrine.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.pig.Pig;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class HerobrinePigEntity extends Pig {
    public static final double ATTACK_DAMAGE = 2.7D;

    public HerobrinePigEntity(EntityType<? extends Pig> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Adds ATTACK_DAMAGE, the attribute a melee hit reads its damage from, since the base pig
        // set is used otherwise.
        return Pig.createAttributes()
            .add(Attributes.ATTACK_DAMAGE, ATTACK_DAMAGE);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // The true flag keeps the chase going out of sight; 1.0 is the base speed multiplier.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.0D, true));
        // A player is only chosen as a target once this pig can see them.
        this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public boolean isFood(ItemStack itemStack) {
        return false;
    }
}
