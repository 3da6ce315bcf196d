// Stand-in for kotlin-reflect's KeyWithComputation: a cache key and how to compute its value.
package unnamed;

public final class KeyedRequest {
    public final Object key;
    public final DeferredCall action;

    public KeyedRequest(Object key, DeferredCall action) {
        this.key = key;
        this.action = action;
    }

    public Object compute() {
        return action.invoke();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyedRequest && ((KeyedRequest) o).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
