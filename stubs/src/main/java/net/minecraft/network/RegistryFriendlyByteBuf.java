// Stand-in for Minecraft 26.3 (not the game's code).
package net.minecraft.network;

import java.io.ByteArrayOutputStream;

public class RegistryFriendlyByteBuf {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private byte[] readable;
    private int readIndex;

    public void writeVarInt(int value) {
        while ((value & ~0x7F) != 0) {
            written.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        written.write(value);
    }

    public int readVarInt() {
        if (readable == null) {
            // The snapshot is taken once, so later writes are never read, unlike a netty buffer.
            readable = written.toByteArray();
        }
        int value = 0;
        int shift = 0;
        byte current;
        do {
            current = readable[readIndex++];
            value |= (current & 0x7F) << shift;
            shift += 7;
        } while ((current & 0x80) != 0);
        return value;
    }
}
