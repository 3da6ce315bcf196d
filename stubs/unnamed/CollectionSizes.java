// Stand-in for the Kotlin standard library's collectionSizeOrDefault (kotlin.collections.CollectionsKt).
package unnamed;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The size of a collection, or defaultSize for any other iterable. */
    public static int computeCapacity(Iterable items, int defaultSize) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : defaultSize;
    }
}
