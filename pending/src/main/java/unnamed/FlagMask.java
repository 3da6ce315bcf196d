/*
 * Tests whether bit bitIndex, inherited from DrawOp2, is set in an int.
 */
package unnamed;

public final class FlagMask extends DrawOp2 {
    public final Boolean isSet(int i) {
        return Boolean.valueOf((i & (1 << this.bitIndex)) != 0);
    }

    public FlagMask(int i, int i2, byte b) {
        super(i, i2, b);
    }
}
