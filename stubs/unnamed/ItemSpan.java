// Stand-in for Compose lazy grid's GridItemSpan: the span packed into a long.
package unnamed;

public final class ItemSpan {
    public final long packedValue;

    public ItemSpan(long packedValue) {
        this.packedValue = packedValue;
    }
}
