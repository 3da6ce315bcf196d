// Stand-in for androidx.collection's ContainerHelpers.binarySearch over the first count keys.
package unnamed;

import java.util.Arrays;

public final class SparseSearch {
    private SparseSearch() {
    }

    /** The index of key, or -(insertion point) - 1 when it is absent. */
    public static int binarySearch(long[] keys, int count, long key) {
        return Arrays.binarySearch(keys, 0, count, key);
    }
}
