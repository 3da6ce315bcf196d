// Stands in for the MQTT client's message type enum as the MQTT 5 encoders name it (renamed); codes from Netty.
package unnamed;

import io.netty.handler.codec.mqtt.MqttMessageType;

public enum MessageType {
    /**
     * Only DISCONNECT is defined here; the client's enum has a constant for every packet type.
     */
    DISCONNECT(MqttMessageType.DISCONNECT);

    private final MqttMessageType type;

    MessageType(MqttMessageType type) {
        this.type = type;
    }

    /** The four-bit packet type code of MQTT. */
    public int code() {
        return type.value();
    }
}
