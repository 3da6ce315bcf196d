// Stand-in for Kotlin's EmptyList (renamed): the shared empty list.
package unnamed;

import java.util.List;

public final class EmptyList {
    public static final List INSTANCE = EmptyListHolder.INSTANCE;

    private EmptyList() {
    }
}
