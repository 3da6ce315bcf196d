// Stand-in for kotlin-reflect's Annotations (renamed): the annotations on a declaration (none in EMPTY).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ug {
    public static final ug EMPTY = new ug(Collections.emptyList());

    public final List<Object> annotations;

    public ug(List<Object> annotations) {
        this.annotations = annotations;
    }
}
