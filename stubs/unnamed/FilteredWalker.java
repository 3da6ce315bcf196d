// Stand-in for kotlin.sequences.FilteringSequence (renamed): the elements for which the predicate gives sendWhen.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredWalker implements Sequence {
    public final Sequence source;
    public final boolean sendWhen;
    public final Callback2 predicate;

    public FilteredWalker(Sequence source, boolean sendWhen, Callback2 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        Iterator inner = source.iterator();
        return new Iterator() {
            private Object next;
            private int state = -1;

            private void advance() {
                while (inner.hasNext()) {
                    Object item = inner.next();
                    if (((Boolean) predicate.invoke(item)) == sendWhen) {
                        next = item;
                        state = 1;
                        return;
                    }
                }
                state = 0;
            }

            @Override
            public boolean hasNext() {
                if (state == -1) {
                    advance();
                }
                return state == 1;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                state = -1;
                Object item = next;
                next = null;
                return item;
            }
        };
    }
}
