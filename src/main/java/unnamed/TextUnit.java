/*
 * Packs a text size into one long: the float value sits in the low 32 bits and the unit index in
 * bits 32 to 39. Static helpers read, compare and describe packed values without creating objects.
 */
package unnamed;

public final class TextUnit {
    /**
     * Each entry is the unit index shifted left 32 bits: 0 for unspecified, 1L << 32 for sp, and
     * 2L << 32 for em.
     */
    public static final UnitScale[] UnitScales = {new UnitScale(0L), new UnitScale(4294967296L), new UnitScale(8589934592L)};
    public final long packedValue;
    /**
     * Packs NaN with scale 0, so describe reports it as "Unspecified".
     */
    public static final long Unspecified = TextUnits.pack(Float.NaN, 0L);

    public TextUnit(long packed) { this.packedValue = packed; }

    public static final boolean areEqual(long a, long b) { return a == b; }

    // the unit index is kept in bits 32..39 of the packed value
    public static final long getUnitScale(long l) {
        // For example, bits 32 to 39 equal to 1 select index 1, which gives scale 4294967296 and
        // therefore sp. An index above 2 falls outside the array and throws.
        return UnitScales[(int) ((l & 0xFF00000000L) >>> 32)].value;
    }

    // the low 32 bits hold the float value
    public static final float getFloatValue(long l) {
        // For example, low bits 0x3F800000 read as 1.0f, so with the sp unit describe returns
        // "1.0.sp".
        return Float.intBitsToFloat((int) (l & 0xFFFFFFFFL));
    }

    public static String describe(long packed) {
        long scale = getUnitScale(packed);

        if (UnitScale.areEqual(scale, 0L)) {
            return "Unspecified";
        } else {
            if (UnitScale.areEqual(scale, 4294967296L)) {
                return getFloatValue(packed) + ".sp";
            } else if (UnitScale.areEqual(scale, 8589934592L)) {
                return getFloatValue(packed) + ".em";
            } else {
                return "Invalid";
            }
        }
    }

    public final boolean equals(Object obj) {
        if (obj instanceof TextUnit) {
            if (this.packedValue == ((TextUnit) obj).packedValue) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() { return Long.hashCode(this.packedValue); }
    public final String toString() { return describe(this.packedValue); }
}
