// Stand-in for Kotlin's EmptySet (renamed).
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class i41 {
    public static final Set i = Collections.emptySet();

    private i41() {
    }
}
