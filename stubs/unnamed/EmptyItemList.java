// Stand-in for Kotlin's EmptyList under another renamed name (see EmptyList).
package unnamed;

import java.util.List;

public final class EmptyItemList {
    public static final List INSTANCE = EmptyListHolder.INSTANCE;

    private EmptyItemList() {
    }
}
