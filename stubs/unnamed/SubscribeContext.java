// Stands in for the MQTT client's stateful SUBSCRIBE (renamed): the packet id and the subscribe it carries.
package unnamed;

public final class SubscribeContext implements Message {
    public final int packetId;
    public final Object content;

    public SubscribeContext(int packetId, Object content) {
        this.packetId = packetId;
        this.content = content;
    }

    /** An MQTT packet has no protobuf schema size; the MQTT encoders measure it (encodedSize). */
    @Override
    public int sizeOf(ProtoPacker packer) {
        throw new UnsupportedOperationException("SUBSCRIBE is not a protobuf message");
    }
}
