// Stand-in for Kotlin's CollectionsKt collectionSizeOrDefault (renamed).
package unnamed;

import java.util.Collection;

public final class x80 {
    private x80() {
    }

    /** The size of a collection, else defaultSize. */
    public static int J0(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
