// Stand-in for a string-keyed map of listener lists.
package unnamed;

import java.util.HashMap;

public final class ListMap {
    public final HashMap map = new HashMap();

    public Object lookup(String key) {
        return map.get(key);
    }

    public void store(String key, Object value) {
        map.put(key, value);
    }
}
