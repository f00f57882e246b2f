/*
 * Defines a network payload that carries one tick count for a jumpscare. It is identified by a
 * mod-namespaced id and serialized through a composite stream codec.
 */
package com.example.realbrine.network;

import com.example.realbrine.RealBrineExe;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record JumpscarePayload(int durationTicks) implements CustomPacketPayload {
	public static final Identifier ID = RealBrineExe.id("jumpscare");
	public static final Type<JumpscarePayload> TYPE = new Type<>(ID);
	/**
	 * Writes durationTicks as a VarInt and reads it back into a new record, so small values such
	 * as 20 fit in one byte.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, JumpscarePayload> CODEC = StreamCodec.composite(
			ByteBufCodecs.VAR_INT,
			JumpscarePayload::durationTicks,
			JumpscarePayload::new
	);

	@Override
	public Type<? extends CustomPacketPayload> type() {
		return TYPE;
	}
}
