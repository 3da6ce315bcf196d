// Stand-in for the Kotlin standard library's listOf(vararg elements) (renamed).
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    /** listOf(elements): a read-only list of the elements in order. */
    public static List toList(Object[] elements) {
        return java.util.Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }
}
