// Stand-in for the Kotlin standard library's naturalOrder() comparator as the report groups use it.
package unnamed;

import java.util.Comparator;

public final class NameComparators {
    /** Natural (String.compareTo) order of the names. */
    public static final Comparator BY_NAME = Comparator.naturalOrder();

    private NameComparators() {
    }
}
