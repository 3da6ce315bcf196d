// Stands in for the MQTT client's MQTT 3 SUBACK return code enum (renamed); declared in the order of the MQTT 3.1.1
// codes 0, 1, 2 and 128 (0x80), which the decoder and the SUBACK view map by ordinal.
package unnamed;

public enum SubAckReturnCode {
    SUCCESS_MAXIMUM_QOS_0,
    SUCCESS_MAXIMUM_QOS_1,
    SUCCESS_MAXIMUM_QOS_2,
    FAILURE
}
