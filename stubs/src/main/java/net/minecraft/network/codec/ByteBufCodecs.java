// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.network.codec;

import net.minecraft.network.RegistryFriendlyByteBuf;

public final class ByteBufCodecs {
    public static final StreamCodec<RegistryFriendlyByteBuf, Integer> VAR_INT = new StreamCodec<>() {
        @Override
        public Integer decode(RegistryFriendlyByteBuf buffer) { return buffer.readVarInt(); }

        @Override
        public void encode(RegistryFriendlyByteBuf buffer, Integer value) { buffer.writeVarInt(value); }
    };
}
