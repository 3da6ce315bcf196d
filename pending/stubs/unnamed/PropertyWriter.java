// Stand-in for two renamed pieces under one name: the MQTT client's property writer (writeProperty) and a Compose
// property scope that takes values by key (put).
package unnamed;

import io.netty.buffer.ByteBuf;

public abstract class PropertyWriter {
    /** Sets the property under key. */
    public abstract void put(Object key, Object value);

    /**
     * Writes an MQTT 5 four-byte-integer property (id, then the value) unless value equals its default, which
     * the protocol lets a sender leave out.
     */
    public static void writeProperty(int id, long value, long defaultValue, ByteBuf buf) {
        if (value != defaultValue) {
            buf.writeByte(id);
            buf.writeInt((int) value);
        }
    }
}
