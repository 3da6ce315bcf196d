// Stand-in for the Kotlin standard library's CollectionsKt (Iterables part, renamed): collectionSizeOrDefault.
package unnamed;

import java.util.Collection;

public final class x80 {
    private x80() {
    }

    /** collectionSizeOrDefault: a collection's size, else the default. */
    public static int J0(Iterable iterable, int defaultSize) {
        return CollectionUtils.collectionSizeOrDefault(iterable, defaultSize);
    }
}
