// Stand-in for the renamed MQTT client's binary data codec (two-byte length prefix, then the bytes).
package unnamed;

import io.netty.buffer.ByteBuf;

public final class ByteFields {
    private ByteFields() {
    }

    /** Reads a length-prefixed byte field, or returns null when the buffer holds too few bytes. */
    public static byte[] readBinary(ByteBuf buffer) {
        if (buffer.readableBytes() < 2) {
            return null;
        }
        int length = buffer.readUnsignedShort();
        if (buffer.readableBytes() < length) {
            return null;
        }
        byte[] bytes = new byte[length];
        buffer.readBytes(bytes);
        return bytes;
    }
}
