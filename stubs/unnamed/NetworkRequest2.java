// Stand-in for WorkManager's NetworkRequestCompat (renamed): the required network request, or null.
package unnamed;

import android.net.NetworkRequest;

public final class NetworkRequest2 {

    public final NetworkRequest request;

    public NetworkRequest2(NetworkRequest request) {
        this.request = request;
    }
}
