// Stand-in for the Kotlin standard library's closeFinally (kotlin.io).
package unnamed;

import java.io.Closeable;

public final class CloseSupport {
    private CloseSupport() {
    }

    /** Closes after a failure, keeping the failure and adding a close error to it as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        // Unlike Kotlin's closeFinally, a close failure without a cause is thrown wrapped in
        // RuntimeException.
        Closeables.closeSuppressed(closeable, cause);
    }

    /** Null-safe equality, as Kotlin's {@code ==} on objects. */
    public static boolean areEqual(Object a, Object b) {
        return Closeables.areEqual(a, b);
    }
}
