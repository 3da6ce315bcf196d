// Stand-in for kotlin.coroutines.intrinsics' IntrinsicsKt (renamed): intercepted hands on to the real one.
package unnamed;

public final class ContinuationUtils {
    private ContinuationUtils() {
    }

    /** The continuation wrapped by its context's dispatcher (Continuation.intercepted). */
    public static kotlin.coroutines.Continuation<Object> intercepted(kotlin.coroutines.Continuation<Object> continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }
}
