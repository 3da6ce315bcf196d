/*
 * Holds zero constants: an int 0 and four zeros packed into one long by PackedValues.pack.
 */
package unnamed;

public abstract class ZeroConstants {
    public static final int zeroInt;
    public static final long zeroSize;

    static {
        zeroInt = 0;
        zeroSize = PackedValues.pack(0, 0, 0, 0);
    }
}
