// Stand-in for kotlin-stdlib helpers under a renamed merged class: Intrinsics.areEqual and CloseableKt.closeFinally.
package unnamed;

public final class LangUtils {
    private LangUtils() {
    }

    /** Null-safe equality (Intrinsics.areEqual). */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Closes resource; a failure while closing is added to cause when there is one (closeFinally). */
    public static void closeFinally(java.io.Closeable resource, Throwable cause) throws java.io.IOException {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            resource.close();
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
