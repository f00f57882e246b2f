/*
 * Runs once at mod load: it registers the jumpscare payload for server-to-client play traffic,
 * then calls the entity type, block, item, sound, horror director and ritual setup in that fixed
 * sequence and logs a start message. The id helper is what the other classes use to build
 * identifiers in this mod's namespace.
 */
package com.example.realbrine;

import com.example.realbrine.block.ModBlocks;
import com.example.realbrine.entity.ModEntityTypes;
import com.example.realbrine.horror.HerobrineRitual;
import com.example.realbrine.horror.HorrorDirector;
import com.example.realbrine.item.ModItems;
import com.example.realbrine.network.JumpscarePayload;
import com.example.realbrine.sound.ModSounds;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RealBrineExe implements ModInitializer {
    public static final String MOD_ID = "realbrineexe";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Puts any path under MOD_ID, so id("jumpscare") gives realbrineexe:jumpscare.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        PayloadTypeRegistry.clientboundPlay().register(JumpscarePayload.TYPE, JumpscarePayload.CODEC);
        ModEntityTypes.initialize();
        ModBlocks.initialize();
        ModItems.initialize();
        ModSounds.initialize();
        HorrorDirector.initialize();
        HerobrineRitual.initialize();
        LOGGER.info("Elias Brine: A Herobrine Haunting initialized for Minecraft 26.3");
    }
}
