// Stand-in for androidx.collection's ArrayMap index-based iterator (renamed); kind 0 walks the keys, others the values.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedArrayMapIterator implements Iterator {
    private final IndexedArrayMap map;
    private final byte kind;
    private int index;
    private boolean canRemove;

    public IndexedArrayMapIterator(IndexedArrayMap map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        // Reads the map's live size, while androidx's iterator keeps its own size and lowers it on
        // each remove.
        return index < map.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = kind == 0 ? map.keyAt(index) : map.values[index];
        index++;
        canRemove = true;
        return result;
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        index--;
        map.removeAt(index);
        canRemove = false;
    }
}
