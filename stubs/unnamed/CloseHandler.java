// Stand-in for the MQTT client's MqttDisconnectEvent.ByUser (renamed): the user's disconnect a closing channel is held with.
package unnamed;

public interface CloseHandler {
}
