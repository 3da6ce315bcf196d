// Stand-in for the Kotlin runtime's Intrinsics and kotlin.io's closeFinally (renamed).
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    /** Intrinsics.areEqual: equal by equals, two nulls included. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** closeFinally: closes the resource; a close failure is added to cause when there is one. */
    public static void closeFinally(Closeable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (IOException | RuntimeException e) {
            if (cause == null) {
                throw RuntimeChecks.<RuntimeException>sneaky(e);
            }
            cause.addSuppressed(e);
        }
    }

    /** Intrinsics.throwUninitializedPropertyAccessException for a lateinit property. */
    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
