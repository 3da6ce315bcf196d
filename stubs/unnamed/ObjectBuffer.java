// Stand-in for androidx.collection.MutableScatterSet (renamed): an open-addressed set whose metadata
// bytes (eight per long, 0x80 empty, below 0x80 occupied) let callers walk the occupied slots of values.
package unnamed;

import java.util.Arrays;

public final class ObjectBuffer {
    private static final long EMPTY_GROUP = 0x8080808080808080L;
    public Object[] values;
    /** The metadata words; keys is the same array under the name other callers read. */
    public long[] controls;
    public long[] keys;
    public int size;
    private int capacity;

    public ObjectBuffer() {
        allocate(7);
    }

    private void allocate(int newCapacity) {
        capacity = newCapacity;
        values = new Object[newCapacity];
        long[] metadata = new long[(newCapacity + 1 + 7 + 7) >> 3];
        Arrays.fill(metadata, EMPTY_GROUP);
        // The slot after the last is a sentinel (0xFF), never occupied.
        setByte(metadata, newCapacity, 0xFF);
        controls = metadata;
        keys = metadata;
        size = 0;
    }

    private static void setByte(long[] metadata, int index, int value) {
        int word = index >> 3;
        int shift = (index & 7) << 3;
        metadata[word] = (metadata[word] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private static int getByte(long[] metadata, int index) {
        return (int) ((metadata[index >> 3] >>> ((index & 7) << 3)) & 0xFF);
    }

    private int find(Object element) {
        int hash = element == null ? 0 : element.hashCode();
        int index = (hash & 0x7FFFFFFF) % capacity;
        for (int probes = 0; probes < capacity; probes++) {
            int slot = (index + probes) % capacity;
            if (getByte(controls, slot) == 0x80) {
                return -1;
            }
            if (getByte(controls, slot) < 0x80 && java.util.Objects.equals(values[slot], element)) {
                return slot;
            }
        }
        return -1;
    }

    public boolean contains(Object element) {
        return find(element) >= 0;
    }

    /** Adds element; false when it was there already. */
    public boolean add(Object element) {
        if (find(element) >= 0) {
            return false;
        }
        if ((size + 1) * 8 > capacity * 7) {
            Object[] old = values;
            long[] oldMetadata = controls;
            int oldCapacity = capacity;
            allocate(capacity * 2 + 1);
            for (int i = 0; i < oldCapacity; i++) {
                if (getByte(oldMetadata, i) < 0x80) {
                    insert(old[i]);
                }
            }
        }
        insert(element);
        return true;
    }

    private void insert(Object element) {
        int hash = element == null ? 0 : element.hashCode();
        // Slot and tag come from the raw hashCode modulo capacity; MutableScatterSet scrambles the
        // hash and masks it with a power-of-two-minus-one capacity.
        int index = (hash & 0x7FFFFFFF) % capacity;
        while (getByte(controls, index) < 0x80) {
            index = (index + 1) % capacity;
        }
        values[index] = element;
        setByte(controls, index, hash & 0x7F);
        size++;
    }

    /** Removes element; false when it was not there. Later elements are re-placed so probing still finds them. */
    public boolean remove(Object element) {
        int slot = find(element);
        if (slot < 0) {
            return false;
        }
        Object[] old = values;
        long[] oldMetadata = controls;
        int oldCapacity = capacity;
        // Removal rebuilds the whole table; MutableScatterSet instead marks only the removed slot
        // deleted, so no deleted byte ever appears here.
        allocate(oldCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (i != slot && getByte(oldMetadata, i) < 0x80) {
                insert(old[i]);
            }
        }
        return true;
    }

    public void addAll(ObjectBuffer other) {
        for (int i = 0; i < other.capacity; i++) {
            if (getByte(other.controls, i) < 0x80) {
                add(other.values[i]);
            }
        }
    }

    /** Empties the set (keeping its capacity). */
    public void release() {
        allocate(capacity);
    }

    public void clear() {
        release();
    }
}
