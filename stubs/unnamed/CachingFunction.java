// Stand-in for kotlin-reflect's MemoizedFunctionToNullable over a concurrent map.
package unnamed;

import java.util.concurrent.ConcurrentMap;

public final class CachingFunction {
    private static final Object NULL = new Object();

    public final BaseResolver storage;
    public final ConcurrentMap<Object, Object> cache;
    public final TaggedStrategy strategy;
    public final byte kind;

    public CachingFunction(BaseResolver storage, ConcurrentMap cache, TaggedStrategy strategy, byte kind) {
        this.storage = storage;
        this.cache = cache;
        this.strategy = strategy;
        this.kind = kind;
    }

    /** The cached value for the request's key, computed by its action once. */
    public Object execute(KeyedRequest request) {
        Object value = cache.get(request.key);
        if (value == null) {
            // Concurrent callers may each compute here, first stored wins; kotlin-reflect computes
            // under its storage manager's lock.
            Object computed = request.compute();
            value = computed == null ? NULL : computed;
            Object previous = cache.putIfAbsent(request.key, value);
            if (previous != null) {
                value = previous;
            }
        }
        return value == NULL ? null : value;
    }

    public static void reportNull(int argument) {
        throw new IllegalStateException("@NotNull method must not return null (" + argument + ")");
    }
}
