// Stand-in for the Kotlin standard library's sequence operations map, mapNotNull and toList (kotlin.sequences).
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.sequences.SequencesKt;

public final class SequenceBuilder {
    private SequenceBuilder() {
    }

    /** The values of source passed through transform, leaving out nulls; lazy. */
    public static FilteredWalker mapNotNull(Sequence source, Callback2 transform) {
        // As the standard library: the mapped sequence, filtered to the non-null values.
        kotlin.sequences.Sequence mapped = SequencesKt.map(source::iterator, transform);
        Callback2 isNull = item -> item == null;
        return new FilteredWalker(mapped::iterator, false, isNull);
    }

    public static List toList(Sequence source) {
        List result = new ArrayList();
        for (Iterator it = source.iterator(); it.hasNext(); ) {
            result.add(it.next());
        }
        return result;
    }

    /** The values of source passed through transform; lazy. */
    public static TransformedSequence map(Sequence source, Callback2 transform) {
        return new TransformedSequence(source, transform);
    }
}
