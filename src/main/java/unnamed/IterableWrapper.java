/*
 * Exposes an existing Iterator as a Sequence and an Iterable; `iterator()` returns the same source
 * iterator for every kind and every call, so a second traversal continues from where the first
 * stopped.
 */
package unnamed;

import java.util.Iterator;

public final class IterableWrapper implements Sequence, Iterable {
    public final byte kind;
    public final Iterator source;

    public IterableWrapper(Iterator source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return this.source;
            default:
                return this.source;
        }
    }
}
