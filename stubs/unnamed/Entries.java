// Stands in for the MQTT client's ImmutableList (renamed): a read-only list; its Builder collects the elements.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public interface Entries extends List {

    /** The list methods of ImmutableList: reads go through listIterator, indexOf and size; writes are refused. */
    @Override
    default boolean isEmpty() {
        return size() == 0;
    }

    @Override
    default boolean contains(Object o) {
        return indexOf(o) >= 0;
    }

    @Override
    default boolean containsAll(java.util.Collection c) {
        for (Object o : c) {
            if (!contains(o)) {
                return false;
            }
        }
        return true;
    }

    @Override
    default java.util.Iterator iterator() {
        return listIterator();
    }

    @Override
    default java.util.ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    default boolean add(Object e) { throw new UnsupportedOperationException(); }

    @Override
    default boolean remove(Object o) { throw new UnsupportedOperationException(); }

    @Override
    default boolean addAll(java.util.Collection c) { throw new UnsupportedOperationException(); }

    @Override
    default boolean addAll(int index, java.util.Collection c) { throw new UnsupportedOperationException(); }

    @Override
    default boolean removeAll(java.util.Collection c) { throw new UnsupportedOperationException(); }

    @Override
    default boolean retainAll(java.util.Collection c) { throw new UnsupportedOperationException(); }

    @Override
    default void clear() { throw new UnsupportedOperationException(); }

    @Override
    default Object set(int index, Object element) { throw new UnsupportedOperationException(); }

    @Override
    default void add(int index, Object element) { throw new UnsupportedOperationException(); }

    @Override
    default Object remove(int index) { throw new UnsupportedOperationException(); }

    static Builder builder(int capacity) {
        return new Builder(capacity);
    }

    /** Collects elements in order; build returns them as a read-only list. */
    final class Builder {
        private final ArrayList items;

        public Builder(int capacity) {
            this.items = new ArrayList(capacity);
        }

        public Builder add(Object element) {
            if (element == null) {
                throw new NullPointerException("element must not be null");
            }
            this.items.add(element);
            return this;
        }

        public Entries build() {
            // A one-element list also gets the array-backed ArrayEntries here, while the HiveMQ
            // client's ImmutableList.Builder returns its separate one-element list type in that
            // case. Reads, size and the refused writes come out the same either way.
            return this.items.isEmpty() ? EmptyEntries.INSTANCE : new ArrayEntries(this.items.toArray());
        }
    }

    /** The read-only list a Builder returns. */
    final class ArrayEntries extends AbstractList implements Entries {
        private final Object[] array;

        ArrayEntries(Object[] array) {
            this.array = array;
        }

        @Override
        public Object get(int index) {
            return this.array[index];
        }

        @Override
        public int size() {
            return this.array.length;
        }
    }
}
