/*
 * Presents the keys of an IndexedArrayMap as a live Set. Reads, iteration and removals go straight
 * to the map, which holds its keys at positions 0 to size-1. Adding throws
 * UnsupportedOperationException. Equality and hash follow the Set contract, so a view equals any
 * Set with the same keys.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class KeySetView implements Set {
    public final IndexedArrayMap map;

    public KeySetView(IndexedArrayMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return map.size;
    }

    @Override
    public final void clear() {
        // Clearing empties the whole map, values included.
        map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return map.containsKey(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        return map.containsAll(elements);
    }

    @Override
    public final boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new IndexedArrayMapIterator(map, (byte) 0);
    }

    @Override
    public final boolean remove(Object element) {
        IndexedArrayMap map = this.map;
        // A negative index means the key is absent, so nothing is removed and false is returned.
        int index = map.indexOf(element);
        if (index >= 0) {
            map.removeAt(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection elements) {
        IndexedArrayMap map = this.map;
        int startSize = map.size;
        for (Object element : elements) {
            map.removeKey(element);
        }
        // A change is reported by comparing sizes, so duplicates or absent keys in the argument do
        // not count.
        return startSize != map.size;
    }

    @Override
    public final boolean retainAll(Collection elements) {
        IndexedArrayMap map = this.map;
        int startSize = map.size;
        // The loop walks from the end so that removing at i does not shift the positions still to
        // be visited.
        for (int i = startSize - 1; i >= 0; i--) {
            if (!elements.contains(map.keyAt(i))) {
                map.removeAt(i);
            }
        }
        return startSize != map.size;
    }

    @Override
    public final boolean equals(Object other) {
        IndexedArrayMap map = this.map;
        if (this != other) {
            if (other instanceof Set) {
                Set set = (Set) other;
                try {
                    // Equal size, and containing every element of the other set, means both hold
                    // the same keys.
                    if (map.size == set.size() && map.containsAll(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException e) {
                    // Incomparable elements mean the sets differ
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        IndexedArrayMap map = this.map;
        int result = 0;
        for (int i = map.size - 1; i >= 0; i--) {
            Object key = map.keyAt(i);
            // Sums the key hashes with null counting as 0, following the Set hash rule so that
            // equal sets hash alike.
            result += key == null ? 0 : key.hashCode();
        }
        return result;
    }

    @Override
    public final Object[] toArray() {
        IndexedArrayMap map = this.map;
        int size = map.size;
        Object[] result = new Object[size];
        for (int i = 0; i < size; i++) {
            result[i] = map.keyAt(i);
        }
        return result;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        IndexedArrayMap map = this.map;
        int size = map.size;
        // An array that is too small is replaced by a new one of the same component type, sized to
        // fit.
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            array[i] = map.keyAt(i);
        }
        // A larger array gets a null right after the last key to mark the end; later slots keep
        // their contents.
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }
}
