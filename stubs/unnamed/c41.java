// Stand-in for the Kotlin standard library's EmptyMap (renamed).
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class c41 {
    public static final Map i = Collections.emptyMap();

    private c41() {
    }
}
