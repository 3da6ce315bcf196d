// Stands in for Ktor's network address helpers (renamed); ktor-utils' NetworkAddress hostname does the work.
package unnamed;

import io.ktor.util.network.NetworkAddressJvmKt;
import java.net.InetSocketAddress;

public final class Addresses {
    private Addresses() {
    }

    /** The host name of the address. */
    public static String hostName(InetSocketAddress address) {
        return NetworkAddressJvmKt.getHostname(address);
    }
}
