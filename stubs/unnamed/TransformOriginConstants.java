// Stand-in for Compose UI's TransformOrigin constants: pivot fractions packed as two float bit patterns.
package unnamed;

public final class TransformOriginConstants {
    /** The centre pivot (0.5, 0.5): x bits in the high word, y bits in the low word. */
    public static final long CENTER =
            ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL);

    private TransformOriginConstants() {
    }
}
