// Stand-in for Compose's copy-on-write thread-id to value map: sorted ids with their values.
package unnamed;

import java.util.Arrays;

public final class ThreadMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public ThreadMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /** The index of threadId, or a negative value when absent. */
    public int indexOf(long threadId) {
        return Arrays.binarySearch(keys, 0, size, threadId);
    }

    /** A new map holding this one's entries plus threadId mapped to value. */
    public ThreadMap with(Object value, long threadId) {
        int index = indexOf(threadId);
        if (index >= 0) {
            Object[] newValues = Arrays.copyOf(values, size);
            newValues[index] = value;
            return new ThreadMap(size, Arrays.copyOf(keys, size), newValues);
        }
        int insert = -(index + 1);
        long[] newKeys = new long[size + 1];
        Object[] newValues = new Object[size + 1];
        System.arraycopy(keys, 0, newKeys, 0, insert);
        System.arraycopy(values, 0, newValues, 0, insert);
        newKeys[insert] = threadId;
        newValues[insert] = value;
        System.arraycopy(keys, insert, newKeys, insert + 1, size - insert);
        System.arraycopy(values, insert, newValues, insert + 1, size - insert);
        return new ThreadMap(size + 1, newKeys, newValues);
    }
}
