// Stand-in for kotlin's Iterable.take (renamed helper); only the members the app calls.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Iterables {

    private Iterables() {
    }

    /** The first n items. */
    public static List limit(int n, Iterable items) {
        return CollectionsKt.take(items, n);
    }
}
