// Stand-in for the renamed Kotlin standard library CharSequence.substring (kotlin.text).
package unnamed;

public final class StringSlices {
    private StringSlices() {
    }

    /** The characters from start up to end; defaultMask is the Kotlin default-argument mask and is ignored. */
    public static String substring(CharSequence s, int start, int end, int defaultMask) {
        return s.subSequence(start, end).toString();
    }
}
