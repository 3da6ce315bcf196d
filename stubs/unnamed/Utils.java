// Stand-in for the Kotlin standard library's EmptyList under the name the spool detail reads it by (see EmptyListHolder).
package unnamed;

import java.util.List;

public final class Utils {
    public static final List EMPTY_LIST = EmptyListHolder.INSTANCE;

    private Utils() {
    }
}
