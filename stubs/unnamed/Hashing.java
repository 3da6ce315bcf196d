// Stand-in for a renamed hashing helper (protobuf's Internal.partialHash among others).
package unnamed;

public final class Hashing {
    private Hashing() {
    }

    /** Continues h over length bytes from offset: h = h * 31 + byte. */
    public static int hash(int h, byte[] bytes, int offset, int length) {
        for (int i = offset; i < offset + length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }

    /** One data-class hash step for a float: (hash + value hash) * multiplier. */
    public static int combine(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
