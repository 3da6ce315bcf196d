// Stand-in for kotlinx.coroutines' BuildersKt.launch$default as WorkManager's launchFuture calls it (renamed):
// the start comes as the renamed CoroutineStart and is handed on to the real one.
package unnamed;

public final class Launchers {
    private Launchers() {
    }

    /** launch$default(scope, context, start, block, mask): bit 0 of mask means no extra context, bit 1 the default start. */
    public static LoggingTask launch(Object scope, kotlin.coroutines.CoroutineContext context, CoroutineContext2 start,
            Object block, int mask) {
        kotlinx.coroutines.CoroutineStart realStart = start == null ? null : kotlinx.coroutines.CoroutineStart.valueOf(start.name());
        return Coroutines.launch(scope, context, realStart, block, mask);
    }
}
