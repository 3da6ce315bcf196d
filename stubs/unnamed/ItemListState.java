// Stand-in for the state of a Compose lazy list: its item groups, cached or read lazily.
package unnamed;

public final class ItemListState {
    public static StateHolder defaultHolder;

    public boolean cached;
    public ItemGroups cachedValue;
    public final State lazy;
    public final ItemFactory factory;

    public ItemListState(State lazy, ItemFactory factory) {
        this.lazy = lazy;
        this.factory = factory;
    }
}
