// Stand-in for androidx.collection's LongSparseArray: sorted long keys, deleted slots marked Markers.EMPTY.
package unnamed;

import java.util.Arrays;

public final class SparseLongMap {
    public long[] keys;
    public Object[] values;
    public int count;

    public SparseLongMap(int capacity) {
        this.keys = new long[Math.max(capacity, 1)];
        this.values = new Object[Math.max(capacity, 1)];
    }

    public SparseLongMap() {
        this(10);
    }

    /** Sets the value under key, inserting it in key order. */
    public void put(Object value, long key) {
        int i = Arrays.binarySearch(keys, 0, count, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        // Unlike LongSparseArray, which can reuse a deleted slot at the insertion point, this
        // always shifts the later entries up.
        i = -(i + 1);
        if (count == keys.length) {
            keys = Arrays.copyOf(keys, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        System.arraycopy(keys, i, keys, i + 1, count - i);
        System.arraycopy(values, i, values, i + 1, count - i);
        keys[i] = key;
        values[i] = value;
        count++;
    }

    /** Marks the slot of key as deleted; the key stays until the slot is reused. */
    public void delete(long key) {
        int i = Arrays.binarySearch(keys, 0, count, key);
        if (i >= 0) {
            values[i] = Markers.EMPTY;
        }
    }
}
