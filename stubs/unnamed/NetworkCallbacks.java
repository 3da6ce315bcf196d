// Stand-in for WorkManager's SharedNetworkCallback (renamed; androidx.work 2.10.0 on the class path has none): one
// network callback registered for all constraint listeners, with the last network and capabilities it saw.
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NetworkCallbacks {
    private NetworkCallbacks() {
    }

    /** Guards every field below. */
    public static final Object lock = new Object();
    /** The listeners by their network request. */
    public static final Map<Object, Object> callbacks = new LinkedHashMap<>();
    public static Network network;
    public static NetworkCapabilities capabilities;
    public static boolean registered;

    /** The one registered callback: it keeps the network and capabilities last reported. */
    public static final ConnectivityManager.NetworkCallback sharedCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onCapabilitiesChanged(Network changed, NetworkCapabilities caps) {
            synchronized (lock) {
                network = changed;
                capabilities = caps;
            }
        }

        @Override
        public void onLost(Network lost) {
            synchronized (lock) {
                network = null;
                capabilities = null;
            }
        }
    };
}
