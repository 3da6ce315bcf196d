// Stands in for the MQTT client's stateful CONNECT (MqttStatefulConnect, renamed): the CONNECT with the client
// identifier and enhanced auth it is sent with.
package unnamed;

public final class ConnectPacket implements Message {
    public final ConnectBody body;
    public final MqttUtf8String clientId;
    /** The enhanced auth, or null. */
    public final WillMessage will;

    public ConnectPacket(ConnectBody body, MqttUtf8String clientId, WillMessage will) {
        this.body = body;
        this.clientId = clientId;
        this.will = will;
    }

    /** An MQTT packet has no protobuf schema size; the MQTT encoders measure it. */
    @Override
    public int sizeOf(ProtoPacker packer) {
        throw new UnsupportedOperationException("CONNECT is not a protobuf message");
    }
}
