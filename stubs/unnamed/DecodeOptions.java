// Stand-in for the Kotlin standard library's Base64 instance settings (kotlin.io.encoding.Base64.Default).
package unnamed;

public final class DecodeOptions {
    /** Base64.Default: standard alphabet, invalid symbols rejected. */
    public static final DecodeOptions DEFAULT = new DecodeOptions(false, false);

    public final boolean urlSafe;
    /** Whether symbols outside the alphabet are skipped (the MIME scheme). */
    public final boolean ignoreInvalid;

    public DecodeOptions(boolean urlSafe, boolean ignoreInvalid) {
        this.urlSafe = urlSafe;
        this.ignoreInvalid = ignoreInvalid;
    }
}
