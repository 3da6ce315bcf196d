// Stand-in for the renamed Kotlin sequence iterator builder (kotlin.sequences iterator { }).
package unnamed;

import java.util.Iterator;

public final class SequenceIterators {
    private SequenceIterators() {
    }

    /** An iterator over what the block yields. */
    public static Iterator iteratorOf(Iterable block) {
        return block.iterator();
    }
}
