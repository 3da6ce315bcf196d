// Stand-in for renamed Kotlin message helpers: a message prefix followed by the offending value.
package unnamed;

public final class Messages {
    private Messages() {
    }

    /** prefix + value. */
    public static String withValue(Object value, String prefix) {
        return prefix + value;
    }

    /** prefix + number. */
    public static String withNumber(long number, String prefix) {
        return prefix + number;
    }
}
