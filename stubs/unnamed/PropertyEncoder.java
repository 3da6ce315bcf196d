// Stands in for the MQTT client's MqttMessageEncoderUtil (renamed): MQTT 5 property encoding.
package unnamed;

import io.netty.buffer.ByteBuf;

public final class PropertyEncoder {
    private PropertyEncoder() {
    }

    /** Identifier byte plus string, or 0 when the string is null. */
    public static int encodedLength(MqttUtf8String string) {
        return string == null ? 0 : 1 + string.encodedLength();
    }

    /** Writes identifier and four-byte value unless the value is the default. */
    public static void writeProperty(int propertyIdentifier, long value, long defaultValue, ByteBuf out) {
        if (value != defaultValue) {
            out.writeByte(propertyIdentifier);
            out.writeInt((int) value);
        }
    }
}
