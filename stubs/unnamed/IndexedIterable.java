// Stand-in for the Kotlin standard library's IndexingIterable (withIndex).
package unnamed;

import java.util.Iterator;

public final class IndexedIterable implements Iterable {
    public final Iterable source;

    public IndexedIterable(Iterable source) {
        this.source = source;
    }

    @Override
    public Iterator iterator() {
        return new IndexingIterator(source.iterator());
    }
}
