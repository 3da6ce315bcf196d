// Stand-in for the renamed HiveMQ MqttConnection: the channel of a connected client.
package unnamed;

public final class ConnectionChannel {
    public final Object channel;

    public ConnectionChannel(Object channel) {
        this.channel = channel;
    }
}
