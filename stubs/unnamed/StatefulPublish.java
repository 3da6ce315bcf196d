// Stands in for the MQTT client's stateful PUBLISH (renamed): the publish with its packet id and DUP flag.
package unnamed;

public final class StatefulPublish implements Message {
    public final PublishBase publish;
    public final int packetId;
    public final boolean dup;

    public StatefulPublish(PublishBase publish, int packetId, boolean dup) {
        this.publish = publish;
        this.packetId = packetId;
        this.dup = dup;
    }

    /** An MQTT packet has no protobuf schema size; the MQTT encoders measure it (encodedSize). */
    @Override
    public int sizeOf(ProtoPacker packer) {
        throw new UnsupportedOperationException("PUBLISH is not a protobuf message");
    }
}
