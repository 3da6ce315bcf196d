// Stand-in for a renamed merged helper class; here Kotlin's lazy(mode, initializer).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CoreUtils {
    private CoreUtils() {
    }

    /** lazy(mode, initializer): computed once on first use (every mode is served by the synchronized LazyValue). */
    public static LazyValue lazy(LazyMode mode, Function0<?> initializer) {
        return new LazyValue(initializer);
    }
}
