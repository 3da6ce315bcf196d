// Stand-in for Kotlin's MutableCollections helpers (renamed): addAll.
package unnamed;

import java.util.Collection;

public final class c90 {
    private c90() {
    }

    /** addAll: adds every element; true when the collection changed. */
    public static boolean M0(Collection collection, Iterable elements) {
        boolean changed = false;
        for (Object element : elements) {
            changed |= collection.add(element);
        }
        return changed;
    }
}
