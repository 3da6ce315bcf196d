// Stand-in for a renamed Kotlin string-template helper: builder, text and suffix joined.
package unnamed;

public final class Strings {
    private Strings() {
    }

    public static String concat(StringBuilder builder, String text, String suffix) {
        return builder.append(text).append(suffix).toString();
    }

    /** A range message: first label, from, second label, to. */
    public static String rangeMessage(int from, int to, String fromLabel, String toLabel) {
        return fromLabel + from + toLabel + to;
    }
}
