// Stands in for the MQTT client's UTF-8 encoded string (renamed): the text and its UTF-8 bytes.
package unnamed;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class MqttUtf8String {
    /** The protocol name CONNECT starts with. */
    public static final MqttUtf8String PROTOCOL_NAME = new MqttUtf8String("MQTT");

    private final byte[] binary;

    public MqttUtf8String(String string) {
        this.binary = string.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof MqttUtf8String && Arrays.equals(binary, ((MqttUtf8String) o).binary));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(binary);
    }

    @Override
    public String toString() {
        return new String(binary, StandardCharsets.UTF_8);
    }

    /** Two length bytes plus the UTF-8 bytes. */
    public int encodedLength() {
        return 2 + binary.length;
    }

    /** Writes the two-byte length and the UTF-8 bytes. */
    public void encode(ByteBuf out) {
        out.writeShort(binary.length);
        out.writeBytes(binary);
    }
}
