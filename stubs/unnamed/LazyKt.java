// Stand-in for the Kotlin standard library's lazy().
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyKt {
    private LazyKt() {
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0<?> initializer) {
        // Ignores mode, unlike Kotlin.
        return new Lazy(initializer);
    }
}
