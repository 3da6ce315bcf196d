// Stand-in for the Kotlin standard library's SequencesKt (renamed): generateSequence (K) and last (L).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class lm4 {
    private lm4() {
    }

    /** generateSequence(seed, next): seed, then next of each element until it gives null. */
    public static Sequence<Object> K(Object seed, Function1<Object, Object> next) {
        return SequencesKt.generateSequence(seed, next);
    }

    /** last: the last element; an empty sequence throws NoSuchElementException. */
    public static Object L(Sequence<?> sequence) {
        return SequencesKt.last(sequence);
    }
}
