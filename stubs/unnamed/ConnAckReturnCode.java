// Stands in for the MQTT client's MQTT 3 CONNACK return code enum (renamed); ordinal = MQTT 3.1.1 code.
package unnamed;

public enum ConnAckReturnCode {
    SUCCESS,
    UNSUPPORTED_PROTOCOL_VERSION,
    IDENTIFIER_REJECTED,
    SERVER_UNAVAILABLE,
    BAD_USER_NAME_OR_PASSWORD,
    NOT_AUTHORIZED
}
