// Stand-in for a renamed read-only list iterator over a list; only the members the app calls.
package unnamed;

import java.util.ListIterator;

public final class ListIteratorWrapper implements ListIterator {

    private final ListIterator inner;

    public ListIteratorWrapper(ListIterator inner) {
        this.inner = inner;
    }

    @Override
    public boolean hasNext() {
        return inner.hasNext();
    }

    @Override
    public Object next() {
        return inner.next();
    }

    @Override
    public boolean hasPrevious() {
        return inner.hasPrevious();
    }

    @Override
    public Object previous() {
        return inner.previous();
    }

    @Override
    public int nextIndex() {
        return inner.nextIndex();
    }

    @Override
    public int previousIndex() {
        return inner.previousIndex();
    }

    /**
     * Always refuses changes; Kotlin's list builder iterator allows them until the list is built.
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public void set(Object o) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public void add(Object o) {
        throw new UnsupportedOperationException("read-only");
    }
}
