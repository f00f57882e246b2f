/*
 * Defines a villager that hunts players. It keeps the base villager attributes and goals, adds
 * attack damage, and adds a priority-1 melee attack and player target.
 */
package com.example.realbrine.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public final class HerobrineVillagerEntity extends Villager {
    public static final double ATTACK_DAMAGE = 3.7D;

    public HerobrineVillagerEntity(EntityType<? extends Villager> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Adds ATTACK_DAMAGE, the attribute a melee hit reads its damage from, to the base
        // villager attribute set.
        return Villager.createAttributes()
            .add(Attributes.ATTACK_DAMAGE, ATTACK_DAMAGE);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // The attack keeps chasing an unseen target at base speed 1.0; targeting only picks a
        // player this villager can see.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.0D, true));
        this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }
}
