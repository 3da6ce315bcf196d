// Stand-in for a renamed library sink of indexed entries: the entries in order and a signal completed when one arrives.
package unnamed;

public final class ItemSink {
    public final java.util.List<ItemEntry> entries = new java.util.ArrayList<>();
    public final kotlinx.coroutines.CompletableDeferred<Object> target = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);

    /** MutableList.add(index, entry): inserts the entry at index. */
    public void add(int index, ItemEntry entry) {
        entries.add(index, entry);
    }
}
