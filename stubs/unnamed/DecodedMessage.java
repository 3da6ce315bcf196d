// Stand-in for the renamed MQTT client's message type (any decoded MQTT packet).
package unnamed;

public interface DecodedMessage {
}
