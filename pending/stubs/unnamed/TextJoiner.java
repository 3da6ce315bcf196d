// Stand-in for a renamed string concatenation helper (three parts) as the compiled code calls it.
package unnamed;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
