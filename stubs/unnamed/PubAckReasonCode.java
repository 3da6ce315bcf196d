// Stands in for the MQTT client's MQTT 5 PUBACK reason code enum (Mqtt5PubAckReasonCode, renamed; PUBREC has the
// same codes): the codes of MQTT 5.0, 3.4.2.1.
package unnamed;

public enum PubAckReasonCode {
    SUCCESS(0x00),
    NO_MATCHING_SUBSCRIBERS(0x10),
    UNSPECIFIED_ERROR(0x80),
    IMPLEMENTATION_SPECIFIC_ERROR(0x83),
    NOT_AUTHORIZED(0x87),
    TOPIC_NAME_INVALID(0x90),
    PACKET_IDENTIFIER_IN_USE(0x91),
    QUOTA_EXCEEDED(0x97),
    PAYLOAD_FORMAT_INVALID(0x99);

    /** All codes, in declaration order. */
    public static final PubAckReasonCode[] VALUES = values();

    public final int code;

    PubAckReasonCode(int code) {
        this.code = code;
    }
}
