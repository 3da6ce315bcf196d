// Stand-in for a renamed merged helper class; here kotlinx.coroutines' coroutine exception handling.
package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class ExceptionReporter {
    private ExceptionReporter() {
    }

    /** Hands an uncaught coroutine exception to the context's handler, else to the thread's. */
    public static void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }

    /** The same as handleException, under the name the coroutine base calls. */
    public static void report(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        handleException(context, exception);
    }

    /** Kotlin's InputStream.readBytes(): the rest of the stream; an I/O failure is rethrown unchecked. */
    public static byte[] readBytes(java.io.InputStream stream) {
        try {
            return stream.readAllBytes();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
