// Stand-in for the Kotlin standard library's mapOf(vararg pairs) (kotlin.collections.MapsKt).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CapacityUtils {
    private CapacityUtils() {
    }

    public static Map mapOf(JsonField... pairs) {
        // No pairs gives a new mutable LinkedHashMap here, where Kotlin's mapOf gives its shared
        // read-only empty map.
        Map map = new LinkedHashMap(pairs.length * 4 / 3 + 1);
        for (JsonField pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static Map mapOfFields(JsonField... pairs) {
        return mapOf(pairs);
    }

    /** Kotlin's mapCapacity: a hash map capacity that holds expectedSize entries. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75F + 1.0F);
        }
        return Integer.MAX_VALUE;
    }

    /** The object's entries as a map. */
    public static Map<String, Object> asMap(JsonObject object) {
        return object;
    }

    /** A map of the pairs' first to second, in order. */
    public static Map mapOfPairs(JsonField... pairs) {
        return mapOf(pairs);
    }

    /** Kotlin's JsonObject(first + second): first's entries, then second's, a key of second replacing first's. */
    public static JsonObject merge(JsonObjectNode first, JsonObjectNode second) {
        LinkedHashMap<String, Object> merged = new LinkedHashMap<>(first);
        merged.putAll(second);
        return new JsonObject(merged);
    }

    /** mapCapacity under its renamed name. */
    public static int e0(int expectedSize) {
        return mapCapacity(expectedSize);
    }

    /** map.getValue(key) (MapsKt): the value, or NoSuchElementException when the key is missing. */
    public static Object require(String key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new java.util.NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    /** Kotlin's Map.toMap(): a read-only copy of the map, in its iteration order. */
    public static <K, V> java.util.Map<K, V> toMap(java.util.Map<? extends K, ? extends V> map) {
        // For two or more entries Kotlin's toMap gives a plain LinkedHashMap; this copy refuses
        // changes at any size.
        return java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap<K, V>(map));
    }
}
