// Stand-in for the Kotlin standard library's collectionSizeOrDefault (renamed).
package unnamed;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static int sizeHint(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : defaultSize;
    }
}
