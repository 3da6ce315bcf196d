// Stand-in for the Kotlin standard library's MutableCollection.addAll(Iterable) (kotlin.collections.CollectionsKt).
package unnamed;

import java.util.Collection;

public final class Lists2 {
    private Lists2() {
    }

    /** Adds every element of elements; true when the collection changed. */
    public static boolean addAll(Collection destination, Iterable elements) {
        if (elements instanceof Collection) {
            return destination.addAll((Collection) elements);
        }
        boolean changed = false;
        for (Object element : elements) {
            changed |= destination.add(element);
        }
        return changed;
    }
}
