// Stand-in for the MQTT client's Mqtt5DisconnectReasonCode (renamed): the codes decoders report.
package unnamed;

public enum iy2 {
    MALFORMED_PACKET(0x81),
    PROTOCOL_ERROR(0x82);

    public final int code;

    iy2(int code) {
        this.code = code;
    }
}
