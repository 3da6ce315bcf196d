// Stand-in for androidx.lifecycle's CreationExtras (renamed): extra values handed to a model factory, by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ModelExtras {
    public final Map<Object, Object> values = new LinkedHashMap<>();

    /** The value under key, or null. */
    public Object get(Object key) {
        return values.get(key);
    }
}
