// Stand-in for a renamed merged helper class; here kotlinx.coroutines' launch$default (see BuildersKt).
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public final class Coroutines {
    private Coroutines() {
    }

    /** launch$default: bit 0 of mask means no extra context, bit 1 the default start. */
    public static LoggingTask launch(Object scope, kotlin.coroutines.CoroutineContext context, CoroutineStart start,
            Object block, int mask) {
        return BuildersKt.launch(scope, context, start, block, mask);
    }
}
