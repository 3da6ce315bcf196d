// Stand-in for the Kotlin standard library's listOf(vararg) (renamed).
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    public static List<Object> of(Object[] items) {
        return Arrays.asList(items);
    }
}
