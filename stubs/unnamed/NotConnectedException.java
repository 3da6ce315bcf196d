// Stand-in for the renamed HiveMQ MqttClientStateException "MQTT client is not connected."
package unnamed;

public final class NotConnectedException extends RuntimeException {
    public NotConnectedException(String message) {
        super(message);
    }
}
