// Stand-in for a renamed merged helper class: RxJava's ObjectHelper.requireNonNull and kotlinx.coroutines'
// launch$default (see BuildersKt).
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    /** The value; a null value throws NullPointerException(message). */
    public static Object requireNonNullArg(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** launch$default: bit 0 of mask means no extra context, bit 1 the default start. */
    public static LoggingTask launchJob(Object scope, kotlin.coroutines.CoroutineContext context, CoroutineStart start,
            Object block, int mask) {
        return BuildersKt.launch(scope, context, start, block, mask);
    }
}
