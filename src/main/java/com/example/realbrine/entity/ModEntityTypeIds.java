/*
 * Defines the registry keys for the nine entity types, each made by passing a path string to
 * RealBrineExe.id under the entity type registry. ModEntityTypes hands each key both to the entity
 * builder and to the registry call, so one constant fixes the identity a type is built and
 * registered under. Changing a path here changes the identifier that type is stored under.
 */
package com.example.realbrine.entity;

import com.example.realbrine.RealBrineExe;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;

public final class ModEntityTypeIds {

    /**
     * Referencing these keys loads only this class, so reading them builds or registers nothing.
     */
    public static final ResourceKey<EntityType<?>> HEROBRINE = ResourceKey.create(
            Registries.ENTITY_TYPE,
            RealBrineExe.id("herobrine")
    );

    public static final ResourceKey<EntityType<?>> HEROBRINE_COW = ResourceKey.create(
            Registries.ENTITY_TYPE,
            RealBrineExe.id("herobrine_cow")
    );

    public static final ResourceKey<EntityType<?>> HEROBRINE_VILLAGER = ResourceKey.create(
            Registries.ENTITY_TYPE,
            RealBrineExe.id("herobrine_villager")
    );

    public static final ResourceKey<EntityType<?>> HEROBRINE_SHEEP = ResourceKey.create(
            Registries.ENTITY_TYPE,
            RealBrineExe.id("herobrine_sheep")
    );

    public static final ResourceKey<EntityType<?>> HEROBRINE_PIG = ResourceKey.create(
            Registries.ENTITY_TYPE,
            RealBrineExe.id("herobrine_pig")
    );

    public static final ResourceKey<EntityType<?>> HEROBRINE_CHICKEN = ResourceKey.create(
            Registries.ENTITY_TYPE,
            RealBrineExe.id("herobrine_chicken")
    );

    public static final ResourceKey<EntityType<?>> HEROBRINE_ZOMBIE = ResourceKey.create(
            Registries.ENTITY_TYPE,
            RealBrineExe.id("herobrine_zombie")
    );

    public static final ResourceKey<EntityType<?>> HEROBRINE_HUSK = ResourceKey.create(
            Registries.ENTITY_TYPE,
            RealBrineExe.id("herobrine_husk")
    );

    public static final ResourceKey<EntityType<?>> HEROBRINE_WOLF = ResourceKey.create(
            Registries.ENTITY_TYPE,
            RealBrineExe.id("herobrine_wolf")
    );

    /**
     * Private so the class only holds constants and is never instantiated.
     */
    private ModEntityTypeIds() {
    }
}
