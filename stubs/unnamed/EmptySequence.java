// Stand-in for the Kotlin standard library's EmptySequence (renamed).
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class EmptySequence implements Sequence, DropTakeSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    private EmptySequence() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public Sequence drop() {
        return this;
    }

    @Override
    public Sequence take() {
        return this;
    }
}
