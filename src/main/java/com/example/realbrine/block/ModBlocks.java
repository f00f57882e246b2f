/*
 * Registers one block under the mod's namespace when this class is first loaded. The static
 * field's initializer calls register, and initialize has no body, so calling it only forces that
 * loading and must happen before anything reads the field.
 */
package com.example.realbrine.block;

import com.example.realbrine.RealBrineExe;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class ModBlocks {
    /**
     * The middle block of the altar that HerobrineRitual checks. It copies netherrack's
     * properties.
     */
    public static final Block HEROBRINE_NETHERRACK = register("herobrine_netherrack");

    private ModBlocks() {
    }

    private static Block register(String path) {
        Identifier id = RealBrineExe.id(path);
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, id);
        // The same key is put on the properties and used for the registry entry, so the block's
        // own id and its registered name agree; every other property is copied in full from
        // netherrack.
        return Registry.register(BuiltInRegistries.BLOCK, key, new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.NETHERRACK).setId(key)));
    }

    public static void initialize() {
        // Class loading triggers registration.
    }
}
