// Stand-in for the MQTT client's configuration holding its runtime context.
package unnamed;

public final class ClientConfig {
    public final ClientContext context;

    public ClientConfig(ClientContext context) {
        this.context = context;
    }
}
