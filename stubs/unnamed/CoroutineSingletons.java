// Stand-in for Kotlin's CoroutineSingletons (renamed): the real suspension marker under its enum name.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineSingletons {
    /** The marker a suspend function returns when it suspended; the Kotlin runtime's own. */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineSingletons() {
    }
}
