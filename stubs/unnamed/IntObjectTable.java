// Stand-in for androidx.collection's MutableIntObjectMap (renamed): values by int key.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class IntObjectTable {
    private final Map<Integer, Object> values = new HashMap<>();

    /** Stores value under key. */
    public void put(int key, Object value) {
        values.put(key, value);
    }
}
