/*
 * Collection view over a pk that reads and removes elements by index through it but cannot add.
 * contains and remove locate an element with list.a, where a negative result means absent. Element
 * reads go through list.k and removals through list.i. Bulk operations walk indices from 0 to
 * size, and clear, isEmpty and size pass straight to the list.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class ObjectListView implements Collection {
    public final pk list;

    public ObjectListView(pk arrayMap) {
        this.list = arrayMap;
    }

    @Override
    public final boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.list.clear();
    }

    @Override
    public final boolean contains(Object object) {
        return this.list.a(object) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Stops at the first element not found; an empty argument gives true.
        for (Object obj : collection) {
            if (!this.contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.list.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new IndexedKindIterator(this.list, (byte)1);
    }

    @Override
    public final boolean remove(Object object) {
        pk arrayMap = this.list;
        int index = arrayMap.a(object);
        if (index >= 0) {
            arrayMap.i(index);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        pk arrayMap = this.list;
        int index = 0;
        int size = arrayMap.size;
        boolean bl = false;
        while (index < size) {
            // After a removal at index, both index and size drop by one, so the loop's ++index
            // lands on the same slot and tests whatever now sits there against the reduced bound.
            if (collection.contains(arrayMap.k(index))) {
                arrayMap.i(index);
                --index;
                --size;
                bl = true;
            }
            ++index;
        }
        return bl;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        pk arrayMap = this.list;
        int index = 0;
        int size = arrayMap.size;
        boolean bl = false;
        while (index < size) {
            // Same walk as removeAll with the test inverted: elements the argument does not
            // contain are removed.
            if (!collection.contains(arrayMap.k(index))) {
                arrayMap.i(index);
                --index;
                --size;
                bl = true;
            }
            ++index;
        }
        return bl;
    }

    @Override
    public final int size() {
        return this.list.size;
    }

    @Override
    public final Object[] toArray() {
        pk arrayMap = this.list;
        int n = arrayMap.size;
        Object[] objectArray = new Object[n];
        int index = 0;
        while (index < n) {
            objectArray[index] = arrayMap.k(index);
            ++index;
        }
        return objectArray;
    }

    @Override
    public final Object[] toArray(Object[] originalArray) {
        pk arrayMap = this.list;
        int n = arrayMap.size;
        // A too-short argument is replaced by a new array of the same component type with length
        // size, so callers must use the return value.
        Object[] objectArray = originalArray.length < n ? (Object[])Array.newInstance(originalArray.getClass().getComponentType(), n) : originalArray;
        int index = 0;
        while (index < n) {
            objectArray[index] = arrayMap.k(index);
            ++index;
        }
        // When the array is longer than the element count, the slot right after the last element
        // is set to null, as Collection.toArray(T[]) specifies.
        if (objectArray.length > n) {
            objectArray[n] = null;
        }
        return objectArray;
    }
}
