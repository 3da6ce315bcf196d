// Stand-in for the Kotlin standard library's SubSequence iterator (renamed): elements startIndex until endIndex.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SubSequenceIterator implements Iterator {
    private final Iterator source;
    private final int endIndex;
    private int position;

    public SubSequenceIterator(SubSequenceList list) {
        this.source = list.source.iterator();
        this.endIndex = list.endIndex;
        // Skips the first startIndex elements here in the constructor, while Kotlin's SubSequence
        // skips them on the first hasNext or next.
        while (position < list.startIndex && source.hasNext()) {
            source.next();
            position++;
        }
    }

    @Override
    public boolean hasNext() {
        return position < endIndex && source.hasNext();
    }

    @Override
    public Object next() {
        if (position >= endIndex) {
            throw new NoSuchElementException();
        }
        position++;
        return source.next();
    }
}
