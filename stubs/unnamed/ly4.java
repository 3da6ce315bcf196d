// Stand-in for kotlin-reflect's map-based TypeSubstitution (renamed), chosen by kind.
package unnamed;

import java.util.Map;

public final class ly4 {
    public final Map map;
    public final byte kind;

    public ly4(Map map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    /** The projection for a type constructor, or null. */
    public Object get(Object key) {
        return map.get(key);
    }
}
