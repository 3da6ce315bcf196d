// Stand-in for androidx.collection's ArrayMap (renamed): keys and values in parallel arrays, looked up by index.
package unnamed;

import java.util.Collection;
import java.util.Objects;

public final class IndexedArrayMap {
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    public int size;

    /**
     * Scans keys linearly with equals, unlike androidx's ArrayMap, which binary-searches a sorted
     * array of key hash codes.
     */
    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    /** True when every element of the collection is a key of this map. */
    public boolean containsAll(Collection collection) {
        for (Object key : collection) {
            if (!containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public Object keyAt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        return keys[index];
    }

    /** Removes the entry at index and returns its value. */
    public Object removeAt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        Object old = values[index];
        int moved = size - index - 1;
        System.arraycopy(keys, index + 1, keys, index, moved);
        System.arraycopy(values, index + 1, values, index, moved);
        size--;
        keys[size] = null;
        values[size] = null;
        return old;
    }

    /** Removes the entry of key, if any, and returns its value. */
    public Object removeKey(Object key) {
        int index = indexOf(key);
        return index >= 0 ? removeAt(index) : null;
    }

    public void clear() {
        keys = new Object[0];
        values = new Object[0];
        size = 0;
    }
}
