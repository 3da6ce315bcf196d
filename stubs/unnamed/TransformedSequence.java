// Stand-in for the Kotlin standard library's TransformingSequence (kotlin.sequences): a sequence mapped lazily.
package unnamed;

import java.util.Iterator;

public final class TransformedSequence implements Sequence {
    public final Sequence source;
    public final Callback2 transform;

    public TransformedSequence(Sequence source, Callback2 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        Iterator values = source.iterator();
        return new Iterator() {
            @Override
            public boolean hasNext() {
                return values.hasNext();
            }

            @Override
            public Object next() {
                return transform.invoke(values.next());
            }
        };
    }
}
