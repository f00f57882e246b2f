/*
 * Builds and registers the mod's nine entity types, then attaches default attributes to them. Each
 * static field calls register as the class initializes, which builds the type from its key in
 * ModEntityTypeIds and adds it to the built-in entity type registry. Calling initialize first
 * forces that class initialization, because it reads the static fields, and then registers each
 * type's attribute set from that entity class's createAttributes. Only HEROBRINE is fire immune,
 * uses the MISC category and has the wider tracking range. The zombie and husk use MONSTER and the
 * rest use CREATURE.
 */
package com.example.realbrine.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public final class ModEntityTypes {

    /**
     * Width 0.6 and height 1.8 blocks. Clients keep tracking it out to 32 chunks, against 10 for
     * the other types, and every type here sends position updates every 3 ticks.
     */
    public static final EntityType<HerobrineEntity> HEROBRINE = register(
            ModEntityTypeIds.HEROBRINE,
            EntityType.Builder.<HerobrineEntity>of(HerobrineEntity::new, MobCategory.MISC)
                    .sized(0.6F, 1.8F)
                    .fireImmune()
                    .clientTrackingRange(32)
                    .updateInterval(3)
    );

    public static final EntityType<HerobrineCowEntity> HEROBRINE_COW = register(
            ModEntityTypeIds.HEROBRINE_COW,
            EntityType.Builder.<HerobrineCowEntity>of(HerobrineCowEntity::new, MobCategory.CREATURE)
                    .sized(0.9F, 1.4F)
                    .clientTrackingRange(10)
                    .updateInterval(3)
    );

    public static final EntityType<HerobrineVillagerEntity> HEROBRINE_VILLAGER = register(
            ModEntityTypeIds.HEROBRINE_VILLAGER,
            EntityType.Builder.<HerobrineVillagerEntity>of(HerobrineVillagerEntity::new, MobCategory.CREATURE)
                    .sized(0.6F, 1.95F)
                    .clientTrackingRange(10)
                    .updateInterval(3)
    );

    public static final EntityType<HerobrineSheepEntity> HEROBRINE_SHEEP = register(
            ModEntityTypeIds.HEROBRINE_SHEEP,
            EntityType.Builder.<HerobrineSheepEntity>of(HerobrineSheepEntity::new, MobCategory.CREATURE)
                    .sized(0.9F, 1.3F)
                    .clientTrackingRange(10)
                    .updateInterval(3)
    );

    public static final EntityType<HerobrinePigEntity> HEROBRINE_PIG = register(
            ModEntityTypeIds.HEROBRINE_PIG,
            EntityType.Builder.<HerobrinePigEntity>of(HerobrinePigEntity::new, MobCategory.CREATURE)
                    .sized(0.9F, 0.9F)
                    .clientTrackingRange(10)
                    .updateInterval(3)
    );

    public static final EntityType<HerobrineChickenEntity> HEROBRINE_CHICKEN = register(
            ModEntityTypeIds.HEROBRINE_CHICKEN,
            EntityType.Builder.<HerobrineChickenEntity>of(HerobrineChickenEntity::new, MobCategory.CREATURE)
                    .sized(0.4F, 0.7F)
                    .clientTrackingRange(10)
                    .updateInterval(3)
    );

    /**
     * MONSTER, which only the husk below shares; the animal and villager forms use CREATURE.
     */
    public static final EntityType<HerobrineZombieEntity> HEROBRINE_ZOMBIE = register(
            ModEntityTypeIds.HEROBRINE_ZOMBIE,
            EntityType.Builder.<HerobrineZombieEntity>of(HerobrineZombieEntity::new, MobCategory.MONSTER)
                    .sized(0.6F, 1.95F)
                    .clientTrackingRange(10)
                    .updateInterval(3)
    );

    public static final EntityType<HerobrineHuskEntity> HEROBRINE_HUSK = register(
            ModEntityTypeIds.HEROBRINE_HUSK,
            EntityType.Builder.<HerobrineHuskEntity>of(HerobrineHuskEntity::new, MobCategory.MONSTER)
                    .sized(0.6F, 1.95F)
                    .clientTrackingRange(10)
                    .updateInterval(3)
    );

    public static final EntityType<HerobrineWolfEntity> HEROBRINE_WOLF = register(
            ModEntityTypeIds.HEROBRINE_WOLF,
            EntityType.Builder.<HerobrineWolfEntity>of(HerobrineWolfEntity::new, MobCategory.CREATURE)
                    .sized(0.6F, 0.85F)
                    .clientTrackingRange(10)
                    .updateInterval(3)
    );

    private ModEntityTypes() {
    }

    /**
     * Builds the type with the same key it is then registered under and returns the registered
     * instance, so each static field holds the object stored in the registry.
     */
    private static <T extends Entity> EntityType<T> register(
            ResourceKey<EntityType<?>> key,
            EntityType.Builder<T> builder
    ) {
        return Registry.register(
                BuiltInRegistries.ENTITY_TYPE,
                key,
                builder.build(key)
        );
    }

    /**
     * Run once during initialization, while registries are still open. Every type needs an entry
     * here, because a living entity type without default attributes cannot be spawned. The first
     * field read also triggers the static registrations above.
     */
    public static void initialize() {
        FabricDefaultAttributeRegistry.register(HEROBRINE, HerobrineEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(HEROBRINE_COW, HerobrineCowEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(HEROBRINE_VILLAGER, HerobrineVillagerEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(HEROBRINE_SHEEP, HerobrineSheepEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(HEROBRINE_PIG, HerobrinePigEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(HEROBRINE_CHICKEN, HerobrineChickenEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(HEROBRINE_ZOMBIE, HerobrineZombieEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(HEROBRINE_HUSK, HerobrineHuskEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(HEROBRINE_WOLF, HerobrineWolfEntity.createAttributes());
    }
}
