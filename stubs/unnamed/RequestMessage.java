// Stands in for the MQTT client's publish message type (renamed).
package unnamed;

public interface RequestMessage {
}
