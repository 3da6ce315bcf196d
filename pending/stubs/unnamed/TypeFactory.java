// Stand-in for a renamed merged helper class; here the Kotlin standard library's listOf of one element.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class TypeFactory {
    private TypeFactory() {
    }

    /** listOf(element): an immutable list of the one element. */
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
