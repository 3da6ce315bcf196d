// Stand-in for the MQTT client's MqttDecoderException (renamed): a malformed packet, or one with a reason code.
package unnamed;

public final class l13 extends Exception {
    public final Object reasonCode;

    public l13(String message) {
        this(null, message);
    }

    public l13(Object reasonCode, String message) {
        super(message, null, false, false);
        this.reasonCode = reasonCode;
    }
}
