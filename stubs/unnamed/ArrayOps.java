// Stand-in for kotlin-stdlib's ArraysKt (renamed): filterNotNull hands on to the real one.
package unnamed;

public final class ArrayOps {
    private ArrayOps() {
    }

    /** The non-null elements of items, in order (Array.filterNotNull). */
    public static <T> java.util.List<T> filterNotNull(T[] items) {
        return kotlin.collections.ArraysKt.filterNotNull(items);
    }
}
