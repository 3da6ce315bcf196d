// Stand-in for WorkManager's NetworkRequestCompat (renamed): the NetworkRequest a constraint asks for.
package unnamed;

import android.net.NetworkRequest;

public final class fa3 {
    /** The log tag. */
    public static final String b = rl2.f("NetworkRequestCompat");

    public final NetworkRequest a;

    public fa3(NetworkRequest request) {
        this.a = request;
    }
}
