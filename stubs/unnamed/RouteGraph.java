// Stand-in for Compose foundation's LazyListScope: the items a lazy list's builder adds.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects a lazy list's items (key and composable content) in the order the builder adds them. */
public final class RouteGraph {
    /** One item: its key (null for none) and its content, called with (item scope, renderer, changed). */
    public static final class Item {
        public final Object key;
        public final Object content;

        Item(Object key, Object content) {
            this.key = key;
            this.content = content;
        }
    }

    public final List<Item> items = new ArrayList<>();

    /** LazyListScope.item (its default-arguments form): adds one item. */
    public static void addDestination(RouteGraph graph, Object key, Object content, int defaults) {
        // The defaults mask is ignored here, whereas Compose's default form replaces a defaulted
        // key with null.
        graph.items.add(new Item(key, content));
    }
}
