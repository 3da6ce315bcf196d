// Stand-in for Compose UI's TextUnit packing helpers.
package unnamed;

public final class TextUnits {
    private TextUnits() {
    }

    /** Packs the unit type (bits 32 and up) with the float value's bits in the low word. */
    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    /** The value in sp (unit type 1 in bit 32), as Compose's {@code Int.sp}. */
    public static long fromInt(int value) {
        return pack((float) value, 4294967296L);
    }

    /** Int.sp under the screens' name. */
    public static long sp(int value) {
        return fromInt(value);
    }
}
