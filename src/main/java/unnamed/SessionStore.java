/*
 * Session registry that also groups sessions by name and encoder profile in a map guarded by the
 * instance lock. clear empties both the base registry and this map. setSession looks up the group
 * for its name and state, removes a group it finds empty, and returns false on each path that
 * returns normally.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SessionStore extends SessionRegistry {
    private final Map<SessionKey, Set<BaseMarker>> sessions = new HashMap<>();

    public SessionStore(SessionSettings repository) {
        super(repository);
    }

    /**
     * No key when the name is null and the profile is below 1: (null, 0) gives null, while (null,
     * 1) gives a key.
     */
    private static SessionKey keyFor(String name, int encoderProfile) {
        if (name == null && encoderProfile < 1) return null;
        return new SessionKey(name, encoderProfile);
    }

    /**
     * Synchronized so that clearing cannot interleave with the locked lookup in setSession.
     */
    @Override
    public synchronized void clear() {
        super.clear();
        sessions.clear();
    }

    @Override
    public void sessionRemoved(BaseMarker session) {
        throw null;
    }

    @Override
    public boolean setSession(long id, SessionSource source, String name, int state) {
        // The key is built outside the lock because it touches no shared state.
        SessionKey key = keyFor(name, state);
        if (key == null) return false;
        synchronized (this) {
            Set<BaseMarker> set = sessions.get(key);
            if (set != null) {
                // An empty group is removed so the map keeps no keys without sessions.
                if (set.isEmpty()) {
                    sessions.remove(key);
                    return false;
                }
                Iterator<BaseMarker> iterator = set.iterator();
                if (!iterator.hasNext()) {
                    return false;
                }
                if (iterator.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
        return false;
    }
}
