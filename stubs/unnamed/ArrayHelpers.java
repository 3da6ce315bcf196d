// Stand-in for the Kotlin standard library's array helpers (kotlin.collections.ArraysKt, renamed).
package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** asList: a fixed-size list view of the array. */
    public static <T> List<T> asList(T[] items) {
        return Arrays.asList(items);
    }

    /** toSet: the array's items in order, without repeats. */
    public static <T> Set<T> toSet(T[] items) {
        return new LinkedHashSet<>(Arrays.asList(items));
    }
}
