// Stand-in for the Kotlin standard library's MapsKt (renamed): toMap of pairs.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class fo2 {
    private fo2() {
    }

    /** toMap: the pairs as a map in order, a later pair replacing an earlier one with the same key. */
    public static Map i0(Iterable pairs) {
        Map result = new LinkedHashMap();
        for (Object item : pairs) {
            kotlin.Pair pair = (kotlin.Pair) item;
            result.put(pair.getFirst(), pair.getSecond());
        }
        return result;
    }
}
