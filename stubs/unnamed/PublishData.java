// Stands in for the MQTT client's PUBLISH message (renamed): topic, payload, QoS and retain flag.
package unnamed;

import java.nio.ByteBuffer;

public final class PublishData extends PublishBase {
    public final MqttUtf8String topic;
    public final ByteBuffer payload;
    public final QosLevel qos;
    public final boolean retain;

    public PublishData(MqttUtf8String topic, ByteBuffer payload, QosLevel qos, boolean retain) {
        this.topic = topic;
        this.payload = payload;
        this.qos = qos;
        this.retain = retain;
    }
}
