// Stand-in for kotlin.reflect's javaType failures (renamed): unsupported types throw UnsupportedOperationException.
package unnamed;

public final class ze5 {
    private ze5() {
    }

    /** An unsupported classifier: the message followed by the type. */
    public static void b(Object type, String message) {
        throw new UnsupportedOperationException(message + type);
    }

    /** A malformed type: the message followed by the type. */
    public static void d(Object type, String message) {
        throw new IllegalArgumentException(message + type);
    }
}
