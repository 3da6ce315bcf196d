// Stands in for the MQTT client's MQTT 5 SUBACK reason code enum (renamed), as the MQTT 3 SUBACK is kept inside:
// the first four codes, 0, 1, 2 and 128 (0x80), in their declaration order, which the decoder and the SUBACK view
// map by ordinal.
package unnamed;

public enum SubAckReasonCode {
    GRANTED_QOS_0,
    GRANTED_QOS_1,
    GRANTED_QOS_2,
    UNSPECIFIED_ERROR
}
