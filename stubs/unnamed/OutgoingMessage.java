// Stands in for the MQTT client's message interface (renamed).
package unnamed;

public interface OutgoingMessage {
}
