// Stand-in for the MQTT client's ImmutableArray and ImmutableElement iterators (renamed, merged): kind 0 walks the
// array between the list's start and end from an absolute position, kind 1 walks the single element.
package unnamed;

import java.util.NoSuchElementException;

public final class sp1 implements IndexedIterator {
    private final ArrayOrSingletonList list;
    private final byte kind;
    private int index;

    public sp1(ArrayOrSingletonList list, int index, byte kind) {
        this.list = list;
        this.index = index;
        this.kind = kind;
    }

    private int start() {
        return kind == 0 ? list.getStart() : 0;
    }

    private int end() {
        return kind == 0 ? list.getEnd() : 1;
    }

    private Object at(int position) {
        return kind == 0 ? ((Object[]) list.element)[position] : list.element;
    }

    @Override
    public boolean hasNext() {
        return index < end();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return at(index++);
    }

    @Override
    public int nextIndex() {
        return index - start();
    }

    @Override
    public boolean hasPrevious() {
        return index > start();
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return at(--index);
    }

    @Override
    public int previousIndex() {
        return index - start() - 1;
    }
}
