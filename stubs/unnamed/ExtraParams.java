// Stand-in for the extra data kotlin-reflect keeps on a function copy.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class ExtraParams {
    public static final ExtraParams EMPTY = new ExtraParams(Collections.emptyMap());

    public final Map values;

    public ExtraParams(Map values) {
        this.values = values;
    }
}
