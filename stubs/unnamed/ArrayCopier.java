// Stand-in for the Kotlin standard library's LongArray.copyInto (kotlin.collections.ArraysKt).
package unnamed;

public final class ArrayCopier {
    private ArrayCopier() {
    }

    /** Copies source[startIndex, endIndex) into destination at destinationOffset; overlapping ranges are safe. */
    public static long[] copyRange(long[] source, long[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }
}
