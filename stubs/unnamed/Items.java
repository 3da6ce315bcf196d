// Stand-in for Compose foundation's LazyLayoutItemProvider (renamed): the items of a lazy layout by index and key.
package unnamed;

public interface Items {
    /** itemCount */
    int size();

    /** getKey: the key of the item at index. */
    Object itemAt(int index);

    /** getIndex: the index of the item with key, or -1. */
    int indexOf(Object key);

    /** Item: composes the content of the item at index. */
    void item(int index, Object key, Renderer renderer, int changed);
}
