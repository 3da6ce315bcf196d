// Stand-in for a renamed string-builder helper of the Kotlin standard library.
package unnamed;

public final class BuilderUtils {
    private BuilderUtils() {
    }

    /** Appends the number and the suffix to the builder and gives the text. */
    public static String finish(StringBuilder builder, int number, String suffix) {
        return builder.append(number).append(suffix).toString();
    }
}
