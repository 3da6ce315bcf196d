// Stand-in for the MQTT client's incoming publish flow.
package unnamed;

public interface IncomingFlow {
}
