// Stand-in for Ktor's Attributes (renamed): a concurrent map of values by AttrKey.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class AttributeStore {
    private final ConcurrentHashMap<AttrKey, Object> values = new ConcurrentHashMap<>();

    public void put(AttrKey key, Object value) {
        values.put(key, value);
    }

    /** The value under key, or null. */
    public Object get(AttrKey key) {
        return values.get(key);
    }
}
