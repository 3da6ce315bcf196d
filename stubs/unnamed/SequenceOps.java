// Stand-in for kotlin.sequences' generateSequence / map / toList (renamed): the real sequences do the work.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class SequenceOps {
    private SequenceOps() {
    }

    /** seed, then next(seed), ... until next gives null. */
    public static <T> Sequence<T> generate(T seed, Function1<? super T, ? extends T> next) {
        return SequencesKt.generateSequence(seed, next);
    }

    public static <T, R> Sequence<R> mapped(Sequence<? extends T> source, Function1<? super T, ? extends R> transform) {
        return SequencesKt.map(source, transform);
    }

    public static <T> List<T> toList(Sequence<? extends T> source) {
        return SequencesKt.toList(source);
    }
}
