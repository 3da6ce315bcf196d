// Stand-in for kotlinx.coroutines' TimeoutKt (renamed): withTimeoutOrNull hands on to the real one.
package unnamed;

public final class Timeouts {
    private Timeouts() {
    }

    /** Runs block, giving up with null after millis milliseconds (withTimeoutOrNull). */
    @SuppressWarnings("unchecked")
    public static Object withTimeoutOrNull(long millis, Object block, Resumable completion) {
        return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(millis,
                (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object>) block,
                completion);
    }
}
