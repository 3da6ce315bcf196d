// Stand-in for the renamed MQTT client's PUBLISH message (topic, payload, QoS, retain and the MQTT 5 properties).
package unnamed;

import java.nio.ByteBuffer;

public final class PublishMessage {
    public final TopicName topic;
    /** The payload, or null when the packet carries none. */
    public final ByteBuffer payload;
    public final Qos qos;
    public final boolean retain;
    public final long messageExpiryInterval;
    public final Object payloadFormatIndicator;
    public final Object contentType;
    public final Object responseTopic;
    public final Object correlationData;
    public final PropertyList userProperties;

    public PublishMessage(TopicName topic, ByteBuffer payload, Qos qos, boolean retain, long messageExpiryInterval,
                          Object payloadFormatIndicator, Object contentType, Object responseTopic,
                          Object correlationData, PropertyList userProperties) {
        this.topic = topic;
        this.payload = payload;
        this.qos = qos;
        this.retain = retain;
        this.messageExpiryInterval = messageExpiryInterval;
        this.payloadFormatIndicator = payloadFormatIndicator;
        this.contentType = contentType;
        this.responseTopic = responseTopic;
        this.correlationData = correlationData;
        this.userProperties = userProperties;
    }
}
