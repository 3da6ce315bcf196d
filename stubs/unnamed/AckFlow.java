// Stand-in for the MQTT client's acknowledgement flow.
package unnamed;

public interface AckFlow {
}
