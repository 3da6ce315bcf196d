// Stand-in for the string concatenation helpers the Kotlin compiler emits for templates (renamed).
package unnamed;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends both parts to builder and gives the text. */
    public static String join(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
