/*
 * Defines a sheep that hunts players. It keeps the base sheep attributes and goals, adds attack
 * damage, and places a melee attack and a player-targeting goal at priority 1.
 */
package com.example.realbrine.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.sheep.Sheep;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class HerobrineSheepEntity extends Sheep {
    public static final double ATTACK_DAMAGE = 3.5D;

    public HerobrineSheepEntity(EntityType<? extends Sheep> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Adds ATTACK_DAMAGE, the attribute a melee hit reads its damage from, to the base sheep
        // attribute set.
        return Sheep.createAttributes()
            .add(Attributes.ATTACK_DAMAGE, ATTACK_DAMAGE);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // The true flag keeps the chase going while the target is unseen; 1.0 is the base speed
        // multiplier.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.0D, true));
        // The true flag requires sight of a player before targeting them.
        this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public boolean isFood(ItemStack itemStack) {
        return false;
    }
}
