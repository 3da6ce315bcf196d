// Stand-in for kotlin.collections.EmptySet (renamed): the shared empty, read-only set.
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class NoMembers {
    public static final Set<Object> INSTANCE = Collections.emptySet();

    private NoMembers() {
    }
}
