// Stand-in for the Kotlin standard library's closeFinally (kotlin.io).
package unnamed;

public final class Closeables {
    private Closeables() {
    }

    public static void closeSuppressed(Object closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            ((AutoCloseable) closeable).close();
        } catch (Throwable closeError) {
            if (cause == null) {
                throw new RuntimeException(closeError);
            }
            cause.addSuppressed(closeError);
        }
    }

    /** Null-safe equality, as Kotlin's {@code ==} on objects. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Null-safe equality, as Kotlin's {@code ==} on objects. */
    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }
}
