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

    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    public static boolean h(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }

    /** Null-safe equality, as Kotlin's {@code ==} on objects. */
    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }
}
