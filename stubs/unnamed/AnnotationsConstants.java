// Stand-in for kotlin-reflect's Annotations.Companion.EMPTY.
package unnamed;

import java.util.Collections;
import java.util.Iterator;

public final class AnnotationsConstants {
    /** No annotations. */
    public static final AnnotationsModel EMPTY = new AnnotationsModel() {
        @Override
        public Iterator iterator() {
            return Collections.emptyIterator();
        }

        @Override
        public String toString() {
            return "EMPTY";
        }
    };

    private AnnotationsConstants() {
    }
}
