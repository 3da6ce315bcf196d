/*
 * Wraps a single list of items. EMPTY wraps the shared empty list holder instance.
 */
package unnamed;

import java.util.List;

// generic item list
public final class ItemList2 {

    public static final ItemList2 EMPTY = new ItemList2(EmptyListHolder.INSTANCE);

    public final List items;

    public ItemList2(List items) {

        this.items = items;
    }
}
