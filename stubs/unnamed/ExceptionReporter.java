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

    /** Kotlin's InputStream.copyTo: copies input to output through a buffer of bufferSize; the bytes copied. */
    public static long copy(java.io.InputStream input, java.io.OutputStream output, int bufferSize) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, bufferSize);
    }
}
