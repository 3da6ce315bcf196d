/*
 * Reacts to network availability by asking the state machine to reconnect; no other network change
 * is handled.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/** The default-network callback of the capture: when a network becomes available, printers not connected reconnect. */
public final class NetworkCallbackHandler extends ConnectivityManager.NetworkCallback {
    public final StateMachine machine;

    public NetworkCallbackHandler(StateMachine machine) {
        this.machine = machine;
    }

    @Override
    public void onAvailable(Network network) {
        // Called for each network that becomes available, so reconnect may run several times in a
        // row.
        machine.reconnect();
    }
}
