// Stand-in for the Kotlin standard library's Intrinsics.areEqual.
package unnamed;

import java.util.Objects;

public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Kotlin's lateinit check: the named property was read before it was set. */
    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** A failed require: IllegalArgumentException with the message. */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Logs to Android's log and to the app log (see Closeables.log). */
    public static void log(String level, String tag, String message) {
        Closeables.log(level, tag, message);
    }

    /** Guava-style checkNotNull: the value, or a NullPointerException naming it when null. */
    public static Object checkNotNull(Object value, String name) {
        if (value == null) {
            // Guava uses the given message as it is; this stub appends "must not be null" to it.
            throw new NullPointerException(name + " must not be null");
        }
        return value;
    }

    /** Compose's throwIllegalArgumentException: IllegalArgumentException with the message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed check: IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
