// Stand-in for the Kotlin standard library's EmptyMap singleton; the real emptyMap() serves it.
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class Align extends java.util.AbstractMap<Object, Object> implements java.io.Serializable {
    public static final Map EMPTY = MapsKt.emptyMap();
    public static final Map EMPTY_MAP = EMPTY;
    /** The empty alignment-lines map under the layouts' name. */
    public static final Map DEFAULT = EMPTY;
    /** The empty map under the names the measure policies pass as their alignment lines. */
    public static final Map INSTANCE = EMPTY;
    public static final Map NONE = EMPTY;

    private Align() {
    }

    /** The capture's status while idle: no printer states (an empty map, equal to every empty map). */
    public static final Align idle = new Align();

    @Override
    public java.util.Set<Map.Entry<Object, Object>> entrySet() {
        return java.util.Collections.emptySet();
    }
}
