// Stand-in for the renamed MQTT client's stateful PUBLISH packet (message plus packet id, DUP, topic alias, subscription ids).
package unnamed;

public final class PublishPacket implements DecodedMessage, InboundPacket {
    public final PublishMessage data;
    /** The packet id, or -1 for a QoS 0 publish, which has none. */
    public final int packetId;
    public final boolean dup;
    public final int topicAlias;
    public final IdList subscriptionIds;

    public PublishPacket(PublishMessage data, int packetId, boolean dup, int topicAlias, IdList subscriptionIds) {
        this.data = data;
        this.packetId = packetId;
        this.dup = dup;
        this.topicAlias = topicAlias;
        this.subscriptionIds = subscriptionIds;
    }
}
