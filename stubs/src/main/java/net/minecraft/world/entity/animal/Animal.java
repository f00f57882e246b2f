// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class Animal extends PathfinderMob {
    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
    /**
     * Wheat for all here, while the game sets food per kind.
     */
    public boolean isFood(ItemStack stack) { return stack.is(Items.WHEAT); }
}
