// Stand-in for the renamed MQTT client's decoder exception (a malformed packet, with the reason to report).
package unnamed;

public final class DecodeException extends Exception {
    public final ReasonCode reasonCode;

    public DecodeException(ReasonCode reasonCode, String message) {
        super(message, null, false, false);
        this.reasonCode = reasonCode;
    }

    public DecodeException(String message) {
        this(ReasonCode.MALFORMED_PACKET, message);
    }
}
