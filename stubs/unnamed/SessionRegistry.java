// Stand-in for Netty's OpenSslSessionCache (renamed): the base of the TLS session caches, holding the
// engine map it was made for and the sessions it caches by id.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class SessionRegistry {
    /** The engines whose sessions this cache holds. */
    protected final SessionSettings engines;
    /** Cached sessions by id. */
    private final Map<Long, BaseMarker> cache = new LinkedHashMap<>();

    protected SessionRegistry(SessionSettings engines) {
        this.engines = engines;
    }

    /** Drops every cached session. */
    public synchronized void clear() {
        cache.clear();
    }

    /** Called when a session leaves the cache. */
    public abstract void sessionRemoved(BaseMarker session);

    /** Offers the session of the native handle for caching under host and port; true when cached. */
    public abstract boolean setSession(long ssl, SessionSource session, String host, int port);
}
