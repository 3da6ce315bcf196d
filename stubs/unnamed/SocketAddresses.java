// Stands in for Netty's SocketUtils (renamed): the JDK resolves.
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class SocketAddresses {
    private SocketAddresses() {
    }

    /** The address of the host, looked up by the JDK (blocking). */
    public static InetAddress addressByName(String hostname) throws UnknownHostException {
        return InetAddress.getByName(hostname);
    }
}
