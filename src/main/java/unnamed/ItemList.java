/*
 * Holds a list of items together with an empty flag. The no-argument form is flagged empty yet
 * holds a one-element list containing null, so callers must test empty rather than the list size.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList {
    public final List items;
    public final boolean empty;

    public ItemList(List items, boolean empty) {
        this.items = items;
        this.empty = empty;
    }

    public ItemList(ArrayList items) {
        this(items, false);
    }

    public ItemList() {
        this(Collections.singletonList(null), true);
    }
}
