// Stand-in for Kotlin's lazy(mode, initializer) under another renamed name (see CoreUtils).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    private LazyFactory() {
    }

    /** lazy(mode, initializer). */
    public static LazyValue create(LazyMode mode, Function0<?> initializer) {
        return CoreUtils.lazy(mode, initializer);
    }
}
