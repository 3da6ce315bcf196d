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

    /** createType(classifier, arguments): mask bit 0 set means arguments were left at their default (none). */
    public static CreatedType createType(Object classifier, List arguments, int mask) {
        return new CreatedType(classifier, (mask & 1) != 0 || arguments == null ? java.util.Collections.emptyList() : arguments, false);
    }
}
