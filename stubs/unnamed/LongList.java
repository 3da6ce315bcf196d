// Stand-in for androidx.collection's MutableLongList: a growable long array; offset is the size.
package unnamed;

/**
 * Unlike MutableLongList, it has no add; only direct writes change offset.
 */
public final class LongList {
    public long[] data;
    public int offset;

    public LongList(int capacity) {
        this.data = new long[capacity];
    }

    public LongList() {
        this(16);
    }

    public long get(int index) {
        if (index < 0 || index >= offset) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (offset - 1));
        }
        return data[index];
    }

    public int size() {
        return offset;
    }
}
