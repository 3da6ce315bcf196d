// Stand-in for the renamed HiveMQ MqttClientConfig: the client's configuration, connection and event loop.
package unnamed;

public final class ClientState implements SourceNode {
    public final ClientConfig clientConfig;
    public volatile ConnectionChannel connection;
    public volatile EventLoopRef executor;

    public ClientState(ClientConfig clientConfig) {
        this.clientConfig = clientConfig;
    }

    /** The executor settings of a client. */
    public static final class ClientConfig {
        public final TaskScheduler scheduler;

        public ClientConfig(TaskScheduler scheduler) {
            this.scheduler = scheduler;
        }
    }
}
