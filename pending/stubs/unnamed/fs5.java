// Stand-in for kotlinx.coroutines' BuildersKt (renamed): launch$default (see BuildersKt).
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public final class fs5 {
    private fs5() {
    }

    /** launch$default: bit 0 of mask means no extra context, bit 1 the default start. */
    public static LoggingTask F(Object scope, kotlin.coroutines.CoroutineContext context, CoroutineStart start,
            Object block, int mask) {
        return BuildersKt.launch(scope, context, start, block, mask);
    }
}
