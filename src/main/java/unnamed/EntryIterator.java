/*
 * Iterates an IntNodeMap and returns each key with its value as an IntEntry, using the lookahead
 * node and value kept by NodeIterator.
 */
package unnamed;

public final class EntryIterator extends NodeIterator {
    public EntryIterator(final IntNodeMap outer) {
        super(outer);
    }

    @Override
    public IntEntry next() {
        final IntNode next = this.next;
        if (next != null) {
            final int key = next.key;
            final Object nextValue = this.nextValue;
            // The key and value are read before advance moves the cursor to the following node.
            this.advance(next);
            return new IntEntry(key, nextValue);
        }
        // Once the iterator is exhausted, noSuchElement reports it; null is returned only if that
        // call returns.
        Log3.noSuchElement();
        return null;
    }
}
