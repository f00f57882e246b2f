/*
 * Defines a cow that hunts players. It keeps the base cow attributes and goals, adds attack damage
 * and armour, and places a melee attack and a player-targeting goal at priority 1.
 */
package com.example.realbrine.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.cow.Cow;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public final class HerobrineCowEntity extends Cow {
    /**
     * Read by createAttributes and used as the cow's melee hit damage.
     */
    public static final double ATTACK_DAMAGE = 3.5D;
    public static final double ARMOR = 2.0D;

    public HerobrineCowEntity(EntityType<? extends Cow> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Adds ATTACK_DAMAGE, the attribute a melee hit reads its damage from, on top of the base
        // cow set.
        return Cow.createAttributes()
            .add(Attributes.ATTACK_DAMAGE, ATTACK_DAMAGE)
            .add(Attributes.ARMOR, ARMOR);
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();
        // The true flag keeps the chase going while the target is out of sight; 1.0 is the base
        // speed multiplier.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.0D, true));
        // The true flag means a player is only chosen as a target once this cow can see them.
        this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public boolean isFood(ItemStack itemStack) {
        return false;
    }

}
