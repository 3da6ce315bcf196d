// Stand-in for the Kotlin standard library's reverseOrder() comparator (ReverseOrderComparator, renamed).
package unnamed;

import java.util.Collections;
import java.util.Comparator;

public final class SortOrders {
    /** Natural order reversed: largest first. */
    public static final Comparator REVERSE = Collections.reverseOrder();

    private SortOrders() {
    }
}
