// Stands in for the MQTT client's DISCONNECT message (renamed): session expiry and server reference.
package unnamed;

public final class DisconnectMessage implements OutgoingMessage {
    /** Session expiry interval in seconds, or -1 when not sent. */
    public final long sessionExpiry;
    /** Server reference, or null. */
    public final MqttUtf8String reference;

    public DisconnectMessage(long sessionExpiry, MqttUtf8String reference) {
        this.sessionExpiry = sessionExpiry;
        this.reference = reference;
    }
}
