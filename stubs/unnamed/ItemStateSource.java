// Stand-in for a Compose lazy-layout item source: a state, its key and the factory that composes it.
package unnamed;

public final class ItemStateSource {
    public final State state;
    public final Object key;
    public final Factory factory;

    public ItemStateSource(State state, Object key, Factory factory) {
        this.state = state;
        this.key = key;
        this.factory = factory;
    }

    /** Composes the item at index from its data and key. */
    public interface Factory {
        ComposedValue create(int index, Object data, Object key, RowMapper mapper);
    }
}
