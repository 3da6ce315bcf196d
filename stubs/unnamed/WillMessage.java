// Stands in for the MQTT client's enhanced auth (MqttEnhancedAuth, renamed): the authentication method and its data,
// which CONNECT carries as properties 21 and 22.
package unnamed;

import java.nio.ByteBuffer;

public final class WillMessage {
    /** The authentication method. */
    public final MqttUtf8String name;
    /** The authentication data, or null. */
    public final ByteBuffer data;

    public WillMessage(MqttUtf8String name, ByteBuffer data) {
        this.name = name;
        this.data = data;
    }
}
