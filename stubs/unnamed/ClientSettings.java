// Stand-in for the MQTT client's settings component.
package unnamed;

public interface ClientSettings {
}
