// Stand-in for a renamed lazily computed value (kotlin Lazy / a storage manager's lazy value): computed once on
// first getValue, thread-safe.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValue implements kotlin.Lazy<Object> {
    private static final Object UNSET = new Object();
    private final Function0<?> initializer;
    private volatile Object value = UNSET;

    public LazyValue(Function0<?> initializer) {
        this.initializer = initializer;
    }

    /** A lazy value of a storage manager (the manager only names it). */
    public LazyValue(Object storageManager, Function0<?> initializer) {
        this(initializer);
    }

    @Override
    public Object getValue() {
        Object current = value;
        if (current == UNSET) {
            synchronized (this) {
                current = value;
                if (current == UNSET) {
                    current = initializer.invoke();
                    value = current;
                }
            }
        }
        return current;
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }
}
