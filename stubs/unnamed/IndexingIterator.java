// Stand-in for the Kotlin standard library's IndexingIterator.
package unnamed;

import java.util.Iterator;

public final class IndexingIterator implements Iterator {
    public final Iterator source;
    private int index;

    public IndexingIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        // Lacks Kotlin's overflow check, which throws ArithmeticException past Int.MAX_VALUE.
        return new IndexedItem(index++, source.next());
    }
}
