// Stand-in for the renamed kotlinx.serialization Encoder.
package unnamed;

public interface ValueWriter {
    /** Writes a boolean value. */
    void writeBoolean(boolean value);

    /** Writes a short value. */
    void encodeShort(short value);

    /** Writes a byte value. */
    void encodeByte(byte value);
}
