// Stands in for the MQTT client's ImmutableList (renamed): a read-only list; its Builder collects the elements.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public interface Entries extends List {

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
