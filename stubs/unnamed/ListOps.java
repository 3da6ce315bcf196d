// Stand-in for the renamed Kotlin standard library helper listOf.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ListOps {
    private ListOps() {
    }

    public static <T> List<T> listOf(T[] items) {
        return Arrays.asList(items);
    }

    /** minWithOrNull: the smallest element under the comparator (the first of equals), or null for an empty list. */
    public static Object smallestOrNull(List list, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.minWithOrNull(list, comparator);
    }
}
