/*
 * Checks that the mod's content is registered: the jumpscare payload type, nine entity types that
 * each create an entity in the test level, two default attribute values, the netherrack block and
 * its item, two ambient sounds, nine renderers and the Herobrine model layer.
 */
package com.example.realbrine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.example.realbrine.block.ModBlocks;
import com.example.realbrine.client.entity.ModEntityModelLayers;
import com.example.realbrine.entity.ModEntityTypes;
import com.example.realbrine.network.JumpscarePayload;
import com.example.realbrine.sound.ModSounds;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.BlockItem;

import org.junit.jupiter.api.Test;

class ModStartTest extends GameTest {
    @Test
    void entrypointsRegisterTheModsContent() {
        // The registry's get gives null for an id never registered, so this fails if the
        // client-bound payload type is missing.
        assertNotNull(PayloadTypeRegistry.clientboundPlay().get(JumpscarePayload.ID));
        List<String> names = List.of("herobrine", "herobrine_cow", "herobrine_villager", "herobrine_sheep", "herobrine_pig",
                "herobrine_chicken", "herobrine_zombie", "herobrine_husk", "herobrine_wolf");
        // Each name must give a type, and that type an entity; the name labels whichever assertion
        // fails.
        for (String name : names) {
            @SuppressWarnings("unchecked")
            EntityType<? extends LivingEntity> type = (EntityType<? extends LivingEntity>) BuiltInRegistries.ENTITY_TYPE.getValue(RealBrineExe.id(name));
            assertNotNull(type, name);
            assertNotNull(type.create(level), name);
        }
        // Both values come from the mod's attribute suppliers: 3.5 attack damage for the cow
        // variant and a 512-block follow range for Herobrine.
        assertEquals(3.5D, DefaultAttributes.getSupplier(ModEntityTypes.HEROBRINE_COW).getValue(Attributes.ATTACK_DAMAGE));
        assertEquals(512.0D, DefaultAttributes.getSupplier(ModEntityTypes.HEROBRINE).getValue(Attributes.FOLLOW_RANGE));

        assertSame(ModBlocks.HEROBRINE_NETHERRACK, BuiltInRegistries.BLOCK.getValue(RealBrineExe.id("herobrine_netherrack")));
        // assertInstanceOf both checks and casts, and the item must hold the very block instance
        // registered above, not an equal copy.
        BlockItem item = assertInstanceOf(BlockItem.class, BuiltInRegistries.ITEM.getValue(RealBrineExe.id("herobrine_netherrack")));
        assertSame(ModBlocks.HEROBRINE_NETHERRACK, item.getBlock());
        assertSame(ModSounds.OCEAN_NIGHT, BuiltInRegistries.SOUND_EVENT.getValue(RealBrineExe.id("ambient.ocean_night")));
        assertSame(ModSounds.CRICKETS_NIGHT, BuiltInRegistries.SOUND_EVENT.getValue(RealBrineExe.id("ambient.crickets_night")));

        Map<EntityType<?>, EntityRenderer<?, ?>> renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
        // Nine renderers, one for each entity name above; a renderer added for another type, or
        // one lost, changes the count.
        assertEquals(9, renderers.size());
        // ModelLayerRegistry.get throws IllegalArgumentException for an unknown layer, so a
        // missing layer fails here by exception rather than by assertNotNull.
        assertNotNull(ModelLayerRegistry.get(ModEntityModelLayers.HEROBRINE));
        // A second registration of the payload type is refused: the mod starts once.
        assertThrows(IllegalArgumentException.class,
                () -> PayloadTypeRegistry.clientboundPlay().register(JumpscarePayload.TYPE, JumpscarePayload.CODEC));
    }
}
