// Stands in for protobuf's Utf8.DecodeUtil (renamed): only the called member.
package unnamed;

public final class ml3 {
    private ml3() {
    }

    /** True when b is not a UTF-8 continuation byte (10xxxxxx). */
    public static boolean u(byte b) {
        return b > (byte) 0xBF;
    }
}
