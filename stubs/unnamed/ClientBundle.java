// Stand-in for the MQTT client's settings, context and component taken together.
package unnamed;

public final class ClientBundle {
    public final ClientSettings settings;
    public final ClientContext context;
    public final ClientComponent component;

    public ClientBundle(ClientSettings settings, ClientContext context, ClientComponent component) {
        this.settings = settings;
        this.context = context;
        this.component = component;
    }
}
