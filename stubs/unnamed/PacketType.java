// Stands in for the MQTT client's message type enum (renamed); codes come from Netty's MqttMessageType.
package unnamed;

import io.netty.handler.codec.mqtt.MqttMessageType;

public enum PacketType {
    PUBACK(MqttMessageType.PUBACK),
    PUBREC(MqttMessageType.PUBREC),
    PUBCOMP(MqttMessageType.PUBCOMP),
    SUBSCRIBE(MqttMessageType.SUBSCRIBE),
    PUBLISH(MqttMessageType.PUBLISH),
    CONNECT(MqttMessageType.CONNECT);

    private final MqttMessageType type;

    PacketType(MqttMessageType type) {
        this.type = type;
    }

    /** The four-bit packet type code of MQTT. */
    public int code() {
        return type.value();
    }

    /** Same as code(). */
    public int getCode() {
        return type.value();
    }
}
