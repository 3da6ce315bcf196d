// Stand-in for kotlin.collections' copyInto on arrays; hands on to kotlin-stdlib.
package unnamed;

import kotlin.collections.ArraysKt;

public final class ArrayCopy {
    private ArrayCopy() {
    }

    /** Copies source[start, end) into destination from destinationOffset. */
    public static long[] copyLongs(long[] source, long[] destination, int destinationOffset, int start, int end) {
        return ArraysKt.copyInto(source, destination, destinationOffset, start, end);
    }

    /** Copies source[start, end) into destination from destinationOffset. */
    public static Object[] copyObjects(Object[] source, Object[] destination, int destinationOffset, int start, int end) {
        return ArraysKt.copyInto(source, destination, destinationOffset, start, end);
    }
}
