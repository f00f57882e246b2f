/*
 * Registers the item form of the altar's middle block when this class loads. Its field reads
 * ModBlocks.HEROBRINE_NETHERRACK, which loads and registers that block first. initialize forces
 * this loading and then hooks up sword blocking.
 */
package com.example.realbrine.item;

import com.example.realbrine.RealBrineExe;
import com.example.realbrine.block.ModBlocks;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class ModItems {
    /**
     * The item uses the block's path, so the item and the block share one id across their two
     * registries.
     */
    public static final Item HEROBRINE_NETHERRACK = register("herobrine_netherrack", ModBlocks.HEROBRINE_NETHERRACK);

    private ModItems() {
    }

    private static Item register(String path, Block block) {
        Identifier id = RealBrineExe.id(path);
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, id);
        // BlockItem ties the item to the block, so placing the item sets that block; the key is
        // set on the properties just as the block does.
        return Registry.register(BuiltInRegistries.ITEM, key, new BlockItem(block, new Item.Properties().setId(key)));
    }

    /**
     * Class loading registers the items; sword blocking starts here as well.
     */
    public static void initialize() {
        SwordBlocking.initialize();
    }
}
