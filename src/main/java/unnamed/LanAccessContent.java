/*
 * A composable lambda that builds the address text, draws one switch row, and then either loads
 * the API token or shows it. The switch callback and the token load both launch coroutines on
 * scope. busyState keeps toggles from overlapping, and tokenState keeps the loaded token between
 * recompositions.
 */
package unnamed;

/**
 * The "Lokale API und Dashboard" section's content: a switch row that makes the API and dashboard
 * reachable from the network, with the address to open (this device's IPv4 address and the API
 * port) or, while off, where the dashboard answers locally, and while on the API token that other
 * devices log in with. The switch runs GraphInit on the section's scope. serviceRunning is the
 * capture run state the grid passes: the switch acts either way, and a running server rebinds.
 */
public final class LanAccessContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final boolean serviceRunning;
    public final boolean enabled;
    public final String address;
    public final CoroutineElement scope;
    public final Container confirmState;
    public final Container tokenState;
    public final Container busyState;

    public LanAccessContent(boolean serviceRunning, boolean enabled, String address, CoroutineElement scope,
                            Container confirmState, Container tokenState, Container busyState) {
        this.serviceRunning = serviceRunning;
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
        // The port comes from the bt.apiPort system property; Integer.getInteger gives 8080 when
        // it is unset or not a number.
        int port = Integer.getInteger("bt.apiPort", 8080);
        String text;
        // There are three cases: off shows the loopback address, on with an address shows that
        // address with the port, and on without one says there is no IPv4 address.
        if (!enabled) {
            text = "Nur auf diesem Gerät: http://127.0.0.1:" + port + "/";
        } else if (address != null) {
            text = "Im Netzwerk: http://" + address + ":" + port + "/";
        } else {
            text = "Im Netzwerk: keine IPv4-Adresse";
        }
        Callback2 onCheckedChange = checked -> {
            // A toggle that arrives while the previous one is still marked busy is dropped. Busy
            // is set before the launch, and the checked value goes to GraphInit unchanged.
            if (!Boolean.TRUE.equals(busyState.getValue())) {
                busyState.setValue(Boolean.TRUE);
                CoroutineLauncher.launch(scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> {
                    try {
                        return new GraphInit((byte) 0, (Boolean) checked).invoke((kotlin.coroutines.Continuation<? super kotlin.Unit>) c);
                    } finally {
                        busyState.setValue(Boolean.FALSE);
                    }
                }, 3);
            }
            return kotlin.Unit.INSTANCE;
        };
        SettingsComposables.InfoRow("Im Netzwerk erreichbar", text, enabled, onCheckedChange, renderer, 0);
        // While enabled and no token is loaded yet, a load is launched. Once it sets tokenState, a
        // later composition takes the else branch and shows the token. While disabled, no token is
        // loaded or shown.
        if (enabled && tokenState.getValue() == null) {
            // The server's token store reads the same file in the app's files folder.
            android.content.Context context = (android.content.Context) renderer.consume(CompositionLocals.localContext);
            CoroutineLauncher.launch(scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, c) -> {
                // The store receives the files-folder lookup as a function reference, so the
                // folder is resolved inside the store.
                tokenState.setValue(new ApiTokenStore(context::getFilesDir).load());
                return kotlin.Unit.INSTANCE;
            }, 3);
        } else if (enabled) {
            // The token is shown only when the switch is on; toggling it off hides the line but
            // keeps the cached value.
            Texts.text("Token: " + tokenState.getValue(), null, 0L, 0L, 0L, 0L, 0, false, 0, 0, null, renderer, 0, 0, 262142);
        }
        return kotlin.Unit.INSTANCE;
    }
}
