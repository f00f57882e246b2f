// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;

public final class Items {
    /**
     * Places fire with no sound and no durability loss, unlike the game's flint and steel.
     */
    public static final Item FLINT_AND_STEEL = new Item(new Item.Properties()) {
        @Override
        public InteractionResult useOn(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
            BlockPos fire = hit.getBlockPos().relative(hit.getDirection());
            if (!level.getBlockState(fire).isAir()) {
                return InteractionResult.FAIL;
            }
            level.setBlockAndUpdate(fire, Blocks.FIRE.defaultBlockState());
            return InteractionResult.SUCCESS;
        }
    };
    /**
     * Plain items that place nothing, unlike the game's torch items.
     */
    public static final Item TORCH = new Item(new Item.Properties());
    public static final Item SOUL_TORCH = new Item(new Item.Properties());
    public static final Item REDSTONE_TORCH = new Item(new Item.Properties());
    public static final Item WHEAT = new Item(new Item.Properties());
    public static final Item IRON_SWORD = new Item(new Item.Properties().sword());
    public static final Item APPLE = food(4, 2.4F);
    public static final Item MUSHROOM_STEW = food(6, 7.2F);
    public static final Item BREAD = food(5, 6.0F);
    public static final Item PORKCHOP = food(3, 1.8F);
    public static final Item COOKED_PORKCHOP = food(8, 12.8F);
    public static final Item COOKED_BEEF = food(8, 12.8F);
    /**
     * Gives no status effects, unlike the game's golden apples.
     */
    public static final Item GOLDEN_APPLE = food(4, 9.6F);
    public static final Item ENCHANTED_GOLDEN_APPLE = food(4, 9.6F);

    private static Item food(int nutrition, float saturation) {
        return new Item(new Item.Properties().food(new FoodProperties(nutrition, saturation)));
    }
}
