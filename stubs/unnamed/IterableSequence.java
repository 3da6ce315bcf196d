// Stand-in for the Kotlin standard library's asSequence (kotlin.collections): kind 1 runs over an int range, any
// other kind over an Iterable.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IterableSequence implements Sequence {
    public final Object source;
    public final byte kind;

    public IterableSequence(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        if (kind != 1) {
            return ((Iterable) source).iterator();
        }
        IntRange range = (IntRange) source;
        return new Iterator() {
            private int next = range.first;

            @Override
            public boolean hasNext() {
                return next <= range.last;
            }

            @Override
            public Object next() {
                if (next > range.last) {
                    throw new NoSuchElementException();
                }
                return Integer.valueOf(next++);
            }
        };
    }
}
