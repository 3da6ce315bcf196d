// Stand-in for the Kotlin standard library's MapsKt (renamed): toMap of pairs.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class fo2 {
    private fo2() {
    }

    /** toMap: the pairs as a map in order, a later pair replacing an earlier one with the same key. */
    public static Map i0(Iterable pairs) {
        // Always a new LinkedHashMap here; Kotlin's toMap gives emptyMap or a one-entry read-only
        // map for zero or one pair.
        Map result = new LinkedHashMap();
        for (Object item : pairs) {
            kotlin.Pair pair = (kotlin.Pair) item;
            result.put(pair.getFirst(), pair.getSecond());
        }
        return result;
    }

    /** mapCapacity: a HashMap capacity that holds expectedSize entries without rehashing. */
    public static int e0(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** mapOf(vararg pairs): the pairs in order; a later key replaces an earlier one. */
    public static Map f0(sk3... pairs) {
        Map map = new LinkedHashMap<>(e0(pairs.length));
        for (sk3 pair : pairs) {
            map.put(pair.i, pair.j);
        }
        return map;
    }

    /** toMap: a copy of map, in its order. */
    public static Map j0(Map map) {
        return new LinkedHashMap<>(map);
    }
}
