// Stand-in for a renamed StringBuilder chain (append, append, toString) as the compiled code calls it.
package unnamed;

public final class TextBuilder {
    private TextBuilder() {
    }

    /** builder with text and end appended, as a string. */
    public static String appendAndBuild(StringBuilder builder, String text, char end) {
        return builder.append(text).append(end).toString();
    }
}
