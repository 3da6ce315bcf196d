// Stand-in for the Kotlin standard library's sequence-backed iterator: walks a mapped sequence once.
package unnamed;

import java.util.Iterator;

public final class SequenceIterator implements Iterator {
    private final Iterator values;

    public SequenceIterator(TransformedSequence sequence) {
        this.values = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return values.hasNext();
    }

    @Override
    public Object next() {
        return values.next();
    }
}
