// Stand-in for the MQTT client's component graph.
package unnamed;

public interface ClientComponent {
}
