// Stand-in for the Kotlin standard library's mapOf(vararg pairs) (kotlin.collections.MapsKt).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CapacityUtils {
    private CapacityUtils() {
    }

    public static Map mapOf(JsonField... pairs) {
        Map map = new LinkedHashMap(pairs.length * 4 / 3 + 1);
        for (JsonField pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static Map mapOfFields(JsonField... pairs) {
        return mapOf(pairs);
    }
}
