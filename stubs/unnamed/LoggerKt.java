// Stand-in for a renamed string concatenation helper (prefix + value + suffix) as the compiled code calls it.
package unnamed;

public final class LoggerKt {
    private LoggerKt() {
    }

    /** prefix, the value, then suffix. */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
