// Stand-in for the Kotlin standard library's MutableCollection.addAll(Iterable) (kotlin.collections, renamed).
package unnamed;

import java.util.Collection;

public final class Lists2 {
    private Lists2() {
    }

    /** Adds every element; true when the collection changed. */
    public static boolean addAll(Collection destination, Iterable elements) {
        return c90.M0(destination, elements);
    }
}
