// Stand-in for the Kotlin standard library's Lazy: computes its value on first use and keeps it.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

public final class Lazy {
    private static final Object UNSET = new Object();
    private final Function0<?> initializer;
    private final AtomicReference<Object> value = new AtomicReference<>(UNSET);

    public Lazy(Function0<?> initializer) {
        this.initializer = initializer;
    }

    /** Threads that race may each compute the value; the first one stored wins. */
    public Object getValue() {
        Object current = value.get();
        if (current == UNSET) {
            value.compareAndSet(UNSET, initializer.invoke());
            current = value.get();
        }
        return current;
    }
}
