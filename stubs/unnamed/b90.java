// Stand-in for Kotlin's MutableCollections helpers (renamed): sortWith.
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class b90 {
    private b90() {
    }

    /** sortWith: sorts the list in place. */
    public static void L0(List list, Comparator comparator) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
