// Stand-in for a renamed library entry: one value handed on by index.
package unnamed;

public final class ItemEntry {
    public final Object value;

    public ItemEntry(Object value) {
        this.value = value;
    }
}
