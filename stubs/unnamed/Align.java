// Stand-in for the Kotlin standard library's EmptyMap singleton; the real emptyMap() serves it.
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class Align {
    public static final Map EMPTY = MapsKt.emptyMap();
    public static final Map EMPTY_MAP = EMPTY;
    /** The empty alignment-lines map under the layouts' name. */
    public static final Map DEFAULT = EMPTY;

    private Align() {
    }

    /** The capture's status while idle: no printer states. */
    public static final Map idle = EMPTY;
}
