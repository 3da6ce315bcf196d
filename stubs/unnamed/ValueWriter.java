// Stand-in for the renamed kotlinx.serialization Encoder.
package unnamed;

public interface ValueWriter {
    /** Writes a boolean value. */
    void writeBoolean(boolean value);

    /** Writes a short value. */
    void encodeShort(short value);

    /** Writes a byte value. */
    void encodeByte(byte value);

    /** Writes a string; a writer that takes no strings refuses it. */
    default void encodeString(String value) {
        // A writer that doesn't override this throws UnsupportedOperationException, unlike
        // kotlinx.serialization's Encoder, which declares encodeString with no body, so every
        // encoder implements it.
        throw new UnsupportedOperationException(getClass().getName() + " writes no strings");
    }

    /** Writes a long; a writer that takes no longs refuses it. */
    default void encodeLong(long value) {
        throw new UnsupportedOperationException(getClass().getName() + " writes no longs");
    }

    /** Writes null (for a nullable value). */
    default void encodeNull() {
        throw new UnsupportedOperationException(getClass().getName() + " writes no nulls");
    }

    /** Writes an int; a writer that takes no ints refuses it. */
    default void encodeInt(int value) {
        throw new UnsupportedOperationException(getClass().getName() + " writes no ints");
    }

    /** Writes a double; a writer that takes no doubles refuses it. */
    default void encodeDouble(double value) {
        throw new UnsupportedOperationException(getClass().getName() + " writes no doubles");
    }
}
