package unnamed;

/**
 * The "Lokale API und Dashboard" section's content: a switch row that makes the API and dashboard
 * reachable from the network, with the address to open (this device's IPv4 address and the API
 * port) or, while off, where the dashboard answers locally. The switch saves the setting through
 * the graph's settings store; in maintenance mode it does not act.
 */
public final class LanAccessContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final boolean maintenanceMode;
    public final boolean enabled;
    public final String address;
    public final CoroutineElement scope;
    public final Container confirmState;
    public final Container tokenState;
    public final Container busyState;

    public LanAccessContent(boolean maintenanceMode, boolean enabled, String address, CoroutineElement scope,
                            Container confirmState, Container tokenState, Container busyState) {
        this.maintenanceMode = maintenanceMode;
        this.enabled = enabled;
        this.address = address;
        this.scope = scope;
        this.confirmState = confirmState;
        this.tokenState = tokenState;
        this.busyState = busyState;
    }

    @Override
    public Object invoke(Object columnScope, Object composer, Object changed) {
        Renderer renderer = (Renderer) composer;
        int port = Integer.getInteger("bt.apiPort", 8080);
        String text;
        if (!enabled) {
            text = "Nur auf diesem Gerät: http://127.0.0.1:" + port + "/";
        } else if (address != null) {
            text = "Im Netzwerk: http://" + address + ":" + port + "/";
        } else {
            text = "Im Netzwerk: keine IPv4-Adresse";
        }
        Callback2 onCheckedChange = checked -> {
            if (!maintenanceMode && !Boolean.TRUE.equals(busyState.getValue())) {
                busyState.setValue(Boolean.TRUE);
                try {
                    ValueKind.graph.stores().setLanEnabled((Boolean) checked);
                } finally {
                    busyState.setValue(Boolean.FALSE);
                }
            }
            return kotlin.Unit.INSTANCE;
        };
        SettingsComposables.InfoRow("Im Netzwerk erreichbar", text, enabled, onCheckedChange, renderer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
