// Stand-in for the Kotlin standard library's CollectionsKt (renamed): collectionSizeOrDefault.
package unnamed;

public final class x80 {
    private x80() {
    }

    /** The size of a Collection, else defaultSize (Iterable.collectionSizeOrDefault). */
    public static int J0(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection<?>) iterable).size() : defaultSize;
    }
}
