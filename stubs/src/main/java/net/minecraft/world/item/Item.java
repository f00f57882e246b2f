// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.world.item;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class Item {
    private final Properties properties;

    public Item(Properties properties) { this.properties = properties; }
    public FoodProperties food() { return properties.food; }
    public Consumable consumable() { return properties.consumable; }
    /**
     * Reads tags from the properties, where the game gets item tags from loaded tag data.
     */
    public boolean is(TagKey<Item> tag) { return properties.tags.contains(tag); }

    /**
     * Starts eating at any hunger level, where the game refuses food unless the player can eat.
     */
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        if (properties.consumable == null) {
            return InteractionResult.PASS;
        }
        player.startUsingItem(hand);
        return InteractionResult.CONSUME;
    }

    public InteractionResult useOn(Level level, Player player, InteractionHand hand, BlockHitResult hit) { return InteractionResult.PASS; }

    public static class Properties {
        private final Set<TagKey<Item>> tags = new HashSet<>();
        private FoodProperties food;
        private Consumable consumable;
        private ResourceKey<Item> id;

        public Properties food(FoodProperties food) {
            this.food = food;
            this.consumable = new Consumable(1.6F);
            return this;
        }

        public Properties sword() {
            tags.add(ItemTags.SWORDS);
            return this;
        }

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }
    }
}
