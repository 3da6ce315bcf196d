// Stand-in for Kotlin's listOf(vararg) (renamed).
package unnamed;

import java.util.List;

public final class ArrayLists {
    private ArrayLists() {
    }

    /** listOf(elements): a fixed-size list over the elements. */
    public static List of(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
