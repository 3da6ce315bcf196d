/*
 * Holds a named dispatcher constant and a helper for longs that pack two floats, the first in the
 * high 32 bits and the second in the low 32 bits.
 */
package unnamed;

public abstract class SelectionHandles {

    public static final Dispatcher3 selectionHandleInfo = new Dispatcher3("SelectionHandleInfo");

    // subtracts 1 from the second of the two packed floats
    public static final long adjustSecondFloat(long v) {

        float m = Float.intBitsToFloat((int) (v >> 32));
        float n = Float.intBitsToFloat((int) (v & 0xFFFFFFFFL));

        float adjustedN = n - 1.0F;

        // Re-encode
        long r1 = ((long) Float.floatToRawIntBits(m)) << 32;
        // The mask keeps the sign-extended bits of the low float from overwriting the high half.
        long r2 = ((long) Float.floatToRawIntBits(adjustedN)) & 0xFFFFFFFFL;
        return r1 | r2;
    }
}
