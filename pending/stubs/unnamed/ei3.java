// Stand-in for Kotlin's CollectionsKt listOf(element) (renamed).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ei3 {
    private ei3() {
    }

    /** listOf(element): an immutable list of the one element. */
    public static List f(Object element) {
        return Collections.singletonList(element);
    }
}
