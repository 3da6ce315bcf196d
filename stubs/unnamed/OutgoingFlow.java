// Stand-in for the MQTT client's outgoing publish flow.
package unnamed;

public interface OutgoingFlow {
}
