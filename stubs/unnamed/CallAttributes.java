// Stand-in for Ktor's concurrent Attributes (renamed) of a call: values under renamed keys (ql), kept in a
// map the real call's attributes hold, so every view of the same call sees the same values.
package unnamed;

import io.ktor.util.AttributeKey;
import io.ktor.util.Attributes;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class CallAttributes {
    private static final AttributeKey<Map<Object, Object>> KEY = new AttributeKey<>("RenamedAttributes");

    private final Map<Object, Object> map;

    public CallAttributes(Attributes attributes) {
        this.map = attributes.computeIfAbsent(KEY, ConcurrentHashMap::new);
    }

    /** The map of values by key. */
    public Map<Object, Object> c() {
        return map;
    }

    /** Puts value under key. */
    public void e(Object key, Object value) {
        map.put(key, value);
    }
}
