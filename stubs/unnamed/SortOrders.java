// Stand-in for kotlin.comparisons' reverseOrder() (renamed): the comparator of the reverse natural order.
package unnamed;

import java.util.Collections;
import java.util.Comparator;

public final class SortOrders {
    private SortOrders() {
    }

    /** Reverse natural order (for example newest first for ISO dates). */
    public static final Comparator REVERSE = Collections.reverseOrder();
}
