// Stand-in for the MQTT client facade holding its configuration.
package unnamed;

public final class ClientWrapper {
    public final Object config;

    public ClientWrapper(Object config) {
        this.config = config;
    }
}
