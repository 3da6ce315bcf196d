// Stand-in for the renamed Kotlin standard library map helpers (kotlin.collections.MapsKt).
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MapFactories {
    private MapFactories() {
    }

    public static MapAccumulator newBuilder() {
        return new MapAccumulator();
    }

    public static MapAccumulator build(MapAccumulator builder) {
        // Returns the builder itself, still mutable, unlike Kotlin's buildMap, whose built map
        // rejects later writes.
        return builder;
    }

    /** A hash map capacity that holds the given number of entries without rehashing. */
    public static int capacityFor(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f);
    }

    public static <K, V> Map<K, V> toMap(List<KeyPair<K, V>> pairs) {
        Map<K, V> map = new LinkedHashMap<>(capacityFor(pairs.size()));
        for (KeyPair<K, V> pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static <K, V> Map<K, V> mapOf(KeyPair<K, V>[] pairs) {
        return toMap(java.util.Arrays.asList(pairs));
    }
}
