// Stand-in for androidx.collection's MutableScatterMap (renamed), as the remember manager keys paused scopes; the JDK's HashMap does the work.
package unnamed;

import java.util.HashMap;

public final class ScopeMap extends HashMap<Object, Object> {
    /** get: the value stored under key, or null. */
    public Object lookup(Object key) {
        return get(key);
    }
}
