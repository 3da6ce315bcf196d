// Stand-in for the Kotlin standard library's Map.getValue (kotlin.collections, renamed).
package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

public final class MapHelpers {
    private MapHelpers() {
    }

    /** map[key], failing with NoSuchElementException when the key is missing. */
    public static Object valueFor(Object key, Map<?, ?> map) {
        // A withDefault map's default is ignored, unlike Kotlin.
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}
