// Stand-in for a renamed Iterable-as-Sequence (kind 1: Iterable.asSequence()).
package unnamed;

import java.util.Iterator;

public final class IterableSource implements Sequence {
    public final Iterable source;
    public final byte kind;

    public IterableSource(Iterable source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return source.iterator();
    }
}
