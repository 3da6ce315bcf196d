// Stand-in for the renamed HiveMQ MqttDisconnectHandler, registered as "disconnect" in the pipeline.
package unnamed;

public final class DisconnectHandler {
    public final ClientState client;

    public DisconnectHandler(ClientState client) {
        this.client = client;
    }

    /** Writes the DISCONNECT message and closes the connection's channel; the observer then completes. */
    public void disconnect(DisconnectMessage message, CloseableSource source) {
        ConnectionChannel connection = client.connection;
        CompletionObserver observer = (CompletionObserver) source.source;
        if (connection == null || !(connection.channel instanceof io.netty.channel.Channel)) {
            observer.onError(new NotConnectedException("MQTT client is not connected."));
            return;
        }
        io.netty.channel.Channel channel = (io.netty.channel.Channel) connection.channel;
        client.connection = null;
        channel.writeAndFlush(message).addListener(f -> channel.close().addListener(c -> observer.onComplete()));
    }
}
