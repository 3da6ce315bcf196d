// Stand-in for Compose foundation's LazyLayoutItemContentFactory (renamed): the item provider and the saveable state holder of a lazy layout.
package unnamed;

public abstract class ItemBinding {
    /** Gives the current Items. */
    public final ValueProvider itemProvider;
    /** The SaveableStateHolder the items' states are kept in. */
    public final Object stateHolder;

    protected ItemBinding(ValueProvider itemProvider, Object stateHolder) {
        this.itemProvider = itemProvider;
        this.stateHolder = stateHolder;
    }
}
