// Stand-in for androidx.collection's MutableIntObjectMap (renamed): values by int key.
package unnamed;

import java.util.HashMap;

public final class IntKeyMap {
    private final HashMap<Integer, Object> map;

    public IntKeyMap(int initialCapacity) {
        this.map = new HashMap<>(Math.max(initialCapacity, 1));
    }

    /** Stores value under key, replacing any previous value. */
    public void put(int key, Object value) {
        map.put(key, value);
    }
}
