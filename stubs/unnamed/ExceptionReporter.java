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
            // Kotlin's readBytes lets the IOException itself propagate; here it arrives wrapped in
            // UncheckedIOException, so a catch of IOException will not see it.
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** Kotlin's InputStream.copyTo: copies all bytes through a buffer of bufferSize; the count copied. */
    public static long copyStream(java.io.InputStream in, java.io.OutputStream out, int bufferSize) {
        byte[] buffer = new byte[bufferSize];
        long copied = 0;
        try {
            for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
                copied += n;
            }
        } catch (java.io.IOException e) {
            throw ExceptionReporter.<RuntimeException>sneaky(e);
        }
        return copied;
    }

    /** Rethrows a checked exception unchanged where Kotlin code (which has no checked exceptions) let it pass. */
    public static RuntimeException rethrow(Throwable t) {
        throw ExceptionReporter.<RuntimeException>sneaky(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }

    /** Kotlin's InputStream.copyTo: copies input to output through a buffer of bufferSize; the bytes copied. */
    public static long copy(java.io.InputStream input, java.io.OutputStream output, int bufferSize) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    /**
     * Compose foundation's SkippableItem of a lazy layout (merged here): composes the item at index.
     * This renderer keeps no saved state per item, so stateHolder is not consulted.
     */
    public static void renderItem(Items items, Object stateHolder, int index, Object key, Renderer renderer, int changed) {
        items.item(index, key, renderer, changed);
    }
}
