// Stand-in for kotlin-reflect's Annotations of a declaration.
package unnamed;

import java.util.Collections;
import java.util.List;

public class Annotations {
    public static final Annotations EMPTY = new Annotations(Collections.emptyList());

    public final List annotations;

    public Annotations(List annotations) {
        this.annotations = annotations;
    }

    /** The annotations in order. */
    public java.util.Iterator iterator() {
        return annotations.iterator();
    }

    public boolean isEmpty() {
        return annotations.isEmpty();
    }
}
