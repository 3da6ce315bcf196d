// Stand-in for Netty's OpenSslClientSessionCache.HostPort (renamed): the host and port a client
// session is cached under (host compared without case).
package unnamed;

import java.util.Locale;
import java.util.Objects;

public final class SessionKey {
    private final String host;
    private final int port;

    public SessionKey(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SessionKey)) return false;
        SessionKey other = (SessionKey) o;
        return port == other.port && (host == null ? other.host == null : host.equalsIgnoreCase(other.host));
    }

    @Override
    public int hashCode() {
        return 31 * (host == null ? 0 : host.toLowerCase(Locale.ROOT).hashCode()) + port;
    }

    @Override
    public String toString() {
        return Objects.toString(host) + ":" + port;
    }
}
