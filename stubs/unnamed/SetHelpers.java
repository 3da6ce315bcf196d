// Stand-in for the Kotlin standard library's setOf(element) (kotlin.collections).
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class SetHelpers {
    private SetHelpers() {
    }

    public static Set setOf(Object element) {
        return Collections.singleton(element);
    }
}
