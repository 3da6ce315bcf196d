// Stand-in for a renamed holder of a lazily computed value (what a ValueHolder reads its value from).
package unnamed;

public final class LazySource {
    /** The value, computed on first read. */
    public final kotlin.Lazy<Object> lazyValue;

    public LazySource(kotlin.Lazy<Object> lazyValue) {
        this.lazyValue = lazyValue;
    }
}
