/*
 * Registers two variable-range sound events under the mod's namespace. The static fields, and with
 * them the registrations, are initialized when the class first loads, and calling initialize()
 * forces that load.
 */
package com.example.realbrine.sound;

import com.example.realbrine.RealBrineExe;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;

public final class ModSounds {
	public static final SoundEvent OCEAN_NIGHT = register("ambient.ocean_night");
	public static final SoundEvent CRICKETS_NIGHT = register("ambient.crickets_night");

	private ModSounds() {
	}

	/**
	 * Uses the same id for both the registry key and the sound event, so the event's location
	 * matches where it is registered.
	 */
	private static SoundEvent register(String path) {
		Identifier id = RealBrineExe.id(path);
		ResourceKey<SoundEvent> key = ResourceKey.create(Registries.SOUND_EVENT, id);
		return Registry.register(BuiltInRegistries.SOUND_EVENT, key, SoundEvent.createVariableRangeEvent(id));
	}

	public static void initialize() {
		// Class loading triggers registration.
	}
}
