// Stand-in for the MQTT client's default SUBSCRIBE properties.
package unnamed;

public final class SubscribeDefaults {
    public static final SubscribeDefaults INSTANCE = new SubscribeDefaults();

    private SubscribeDefaults() {
    }
}
