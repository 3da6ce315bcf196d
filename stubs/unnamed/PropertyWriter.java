// Stand-in for two renamed pieces under one name: the MQTT client's property writer (writeProperty) and a Compose
// property scope that takes values by key (put).
package unnamed;

import io.netty.buffer.ByteBuf;

public abstract class PropertyWriter {
    /** Sets the property under key. */
    public abstract void put(Object key, Object value);

    /** The element the properties are set for; its size packed as width (high 32 bits) and height. */
    public abstract Target target();

    /** A sized element: its size as one packed long. */
    public interface Target {
        long packedValue();
    }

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
