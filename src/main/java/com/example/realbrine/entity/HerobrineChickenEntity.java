package com.example.realbrine.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.chicken.Chicken;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A chicken that hunts, stalks and melee attacks players and cannot be bred or tempted.
 */
public final class HerobrineChickenEntity extends Chicken {
    /**
     * One hit takes 2 of the player's 20 health, as HostileAnimalTest expects.
     */
    public static final double ATTACK_DAMAGE = 2.0D;

    public HerobrineChickenEntity(EntityType<? extends Chicken> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * MeleeAttackGoal needs ATTACK_DAMAGE, which the base chicken attributes do not provide.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Chicken.createAttributes()
            .add(Attributes.ATTACK_DAMAGE, ATTACK_DAMAGE);
    }

    @Override
    protected void registerGoals() {
        // Calling the base first keeps the chicken's own goals, and the hostile goals join them. A
        // lower number means a higher priority.
        super.registerGoals();
        // The stalk goal at priority 0 can take over from the attack goal, as both hold MOVE and
        // LOOK.
        this.goalSelector.addGoal(0, new RareHerobrineStalkGoal(this));
        // Speed modifier 1.0; true keeps the chase going even while the target is out of sight.
        this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.0D, true));
        // True means a player is picked as a target only if it can be seen.
        this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public boolean isFood(ItemStack itemStack) {
        return false;
    }
}
