// Stand-in for a renamed MQTT client interface: the handle a ProxyHandle implements over an incoming message.
package unnamed;

public interface ProxyInterface {
}
