// Stand-in for Compose UI's SemanticsConfiguration: the semantics properties of a node, by key.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SemanticsConfig {
    public final Map<Object, Object> props = new LinkedHashMap<>();
    public boolean isMergingSemanticsOfDescendants;
    public boolean isClearingSemantics;

    /** Sets the property under key. */
    public void put(Object key, Object value) {
        props.put(key, value);
    }

    /** The property under key, or null. */
    public Object get(Object key) {
        return props.get(key);
    }

    public boolean contains(Object key) {
        return props.containsKey(key);
    }
}
