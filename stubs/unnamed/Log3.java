// Stand-in for the Kotlin standard library's empty-collection error of max().
package unnamed;

import java.util.NoSuchElementException;

public final class Log3 {
    private Log3() {
    }

    public static void throwEmpty() {
        throw new NoSuchElementException();
    }

    /** Rejects a value with the message built from its parts. */
    public static void rejectValue(String name, String sep, long value, String expected) {
        throw new IllegalArgumentException(name + sep + value + expected);
    }

    /** An iterator asked past its end. */
    public static void noMoreElements() {
        throw new NoSuchElementException();
    }

    /** An iterator asked for an element it does not have. */
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    /** Ends the request with the status and message (the status pages answer it). */
    public static <T> T fail(io.ktor.http.HttpStatusCode status, String message) {
        throw new StatusException(status, message);
    }

    /** The same as fail, for callers that do not use a result. */
    public static void error(io.ktor.http.HttpStatusCode status, String message) {
        throw new StatusException(status, message);
    }

    /** Fails the request with the status and message. */
    public static void report(LogTag status, String message) {
        throw new StatusException(status.code, message);
    }

    /** Fails the request with the status and message. */
    public static void d(LogTag status, String message) {
        report(status, message);
    }

    /** Fails the request with the status and message. */
    public static void log(LogTag status, String message) {
        report(status, message);
    }

    /** Fails the request with the status and message; never returns. */
    public static <T> T fail(LogTag status, String message) {
        throw new StatusException(status.code, message);
    }

    /** Fails the request with the status and message; never returns. */
    public static void error(LogTag status, String message) {
        throw new StatusException(status.code, message);
    }

    /** Room's bind failure: the parts joined into the message of an IllegalArgumentException. */
    public static void reportBindFailure(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        throw new IllegalArgumentException(builder.toString());
    }

    /** Rejects the request with the status and message (the status pages answer it). */
    public static void reject(LogTag status, String message) {
        fail(status, message);
    }

    /** Rejects a type: an IllegalArgumentException whose message is prefix, the type and suffix. */
    public static void rejectType(String prefix, Object type, String suffix) {
        throw new IllegalArgumentException(prefix + type + suffix);
    }
}
