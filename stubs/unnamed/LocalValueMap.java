// Stand-in for the Compose runtime's PersistentCompositionLocalMap: the composition locals provided at a point of the composition.
package unnamed;

import java.util.Collections;
import java.util.Map;

/** A snapshot of the provided locals; the screens know it under several names. */
public final class LocalValueMap implements LocalMap, LocalsMap, ko3 {
    public final Map<Object, Object> values;

    public LocalValueMap(Map<Object, Object> values) {
        // This is a view, so later changes to the given map show through; Compose's persistent map
        // never changes.
        this.values = Collections.unmodifiableMap(values);
    }

    /** The value provided for local, or null when none is. */
    public Object get(Object local) {
        return values.get(local);
    }
}
