// Stand-in for a renamed byte-array helper.
package unnamed;

public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];

    private ByteArrays() {
    }

    /** Kotlin's ByteArray.joinToString(separator, transform = ...): each byte through transform, joined. */
    public static String joinToString(byte[] bytes, String separator, kotlin.jvm.functions.Function1 transform, int defaults) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            // A null transform throws here; Kotlin appends each byte's own string instead.
            sb.append(transform.invoke(bytes[i]));
        }
        return sb.toString();
    }
}
