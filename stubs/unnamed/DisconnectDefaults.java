// Stand-in for the MQTT client's default DISCONNECT message (renamed): no session expiry, no server reference.
package unnamed;

public final class DisconnectDefaults {
    public static final DisconnectMessage DEFAULT = new DisconnectMessage(-1L, null);

    private DisconnectDefaults() {
    }
}
