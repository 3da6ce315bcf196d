// Stand-in for the Kotlin standard library's MapBuilder (renamed): a map keeping its keys and values in insertion order in two arrays.
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class MutableJsonMap extends AbstractMap {
    /** Key of entry i; entries 0 until length are in use. */
    public Object[] keys = new Object[8];
    /** Value of entry i. */
    public Object[] values = new Object[8];
    /** Entries in use. */
    public int length;
    /** Counts structural changes, so iterators can tell the map changed under them. */
    public int modCount;

    /**
     * Each lookup scans the entries in order with equals, so it takes time linear in the size;
     * Kotlin's MapBuilder finds keys through its hash table.
     */
    private int indexOf(Object key) {
        for (int i = 0; i < length; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    @Override
    public Object get(Object key) {
        int i = indexOf(key);
        return i < 0 ? null : values[i];
    }

    @Override
    public Object put(Object key, Object value) {
        int i = indexOf(key);
        if (i >= 0) {
            Object old = values[i];
            values[i] = value;
            return old;
        }
        if (length == keys.length) {
            keys = Arrays.copyOf(keys, length * 2);
            values = Arrays.copyOf(values, length * 2);
        }
        keys[length] = key;
        values[length] = value;
        length++;
        modCount++;
        return null;
    }

    @Override
    public Object remove(Object key) {
        int i = indexOf(key);
        if (i < 0) {
            return null;
        }
        Object old = values[i];
        removeEntryAt(i);
        return old;
    }

    /** Removes entry index; the later entries move down one place. */
    public void removeEntryAt(int index) {
        System.arraycopy(keys, index + 1, keys, index, length - index - 1);
        System.arraycopy(values, index + 1, values, index, length - index - 1);
        length--;
        keys[length] = null;
        values[length] = null;
        modCount++;
    }

    @Override
    public void clear() {
        Arrays.fill(keys, 0, length, null);
        Arrays.fill(values, 0, length, null);
        length = 0;
        modCount++;
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new SwitchIterator(MutableJsonMap.this, (byte) 0);
            }

            @Override
            public int size() {
                return length;
            }
        };
    }

    /** build(): ends building and gives the map built; this stand-in does not make it read-only. */
    public MutableJsonMap build() {
        return this;
    }
}
