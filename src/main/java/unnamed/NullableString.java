/*
 * Wraps a possibly null string; of() returns one shared instance for null and a new wrapper
 * otherwise.
 */
package unnamed;

public final class NullableString {
    private static final NullableString NULL = new NullableString(null);
    final String value;
    private NullableString(String str) {
        this.value = str;
    }

    public static NullableString of(String str) {
        return str != null ? new NullableString(str) : NULL;
    }
}
