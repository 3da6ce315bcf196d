// Stand-in for Compose foundation's lazy list measure owner as the item measurer reads it: item keys and the item provider.
package unnamed;

public class LazyItemOwner {
    public final Provider provider;

    public LazyItemOwner(Provider provider) {
        this.provider = provider;
    }

    /** The key of the item at index (LazyLayoutItemProvider.getKey). */
    public Object keyAt(int index) {
        return provider.keyAt(index);
    }

    /** Compose foundation's LazyLayoutItemProvider: key and content type of each item. */
    public interface Provider {
        Object keyAt(int index);

        Object contentTypeAt(int index);
    }
}
