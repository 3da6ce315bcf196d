// Stand-in for the Kotlin standard library's lazy(mode, initializer) (renamed).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Lazies {
    private Lazies() {
    }

    /** lazy: the value is computed on first use and kept; the stand-in Lazy serves every mode. */
    public static Lazy lazy(LazyMode mode, Function0 initializer) {
        // Even SYNCHRONIZED may run initializer twice here, unlike Kotlin's.
        return new Lazy(initializer);
    }

    /** lazy(initializer): the synchronized lazy value of initializer. */
    public static LazyValue create(kotlin.jvm.functions.Function0<?> initializer) {
        return new LazyValue(initializer);
    }
}
