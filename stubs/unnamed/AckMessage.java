// Stands in for the MQTT client's decoded MQTT 5 PUBACK (MqttPubAck, renamed): packet id, reason code, reason string
// and user properties.
package unnamed;

public final class AckMessage implements DecodedMessage {
    /** The reason code a PUBACK without one has. */
    public static final PubAckReasonCode DEFAULT_REASON_CODE = PubAckReasonCode.SUCCESS;

    public final int packetId;
    public final PubAckReasonCode reasonCode;
    /** The reason string, or null. */
    public final MqttUtf8String reasonString;
    public final QueryParams userProperties;

    public AckMessage(int packetId, PubAckReasonCode reasonCode, MqttUtf8String reasonString, QueryParams userProperties) {
        this.packetId = packetId;
        this.reasonCode = reasonCode;
        this.reasonString = reasonString;
        this.userProperties = userProperties;
    }
}
