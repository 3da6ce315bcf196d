// Stand-in for the composed content a lazy-layout item factory returns.
package unnamed;

public final class ComposedValue {
    public final int index;
    public final Object data;
    public final Object key;

    public ComposedValue(int index, Object data, Object key) {
        this.index = index;
        this.data = data;
        this.key = key;
    }
}
