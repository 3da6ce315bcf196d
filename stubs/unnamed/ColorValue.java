// Stand-in for Compose UI's Color (renamed), boxed: a colour packed into a long (sRGB ARGB in the high 32 bits).
package unnamed;

public final class ColorValue {
    /** Color.Black, the default a missing colour takes. */
    public static final long defaultColor = ColorValues.fromLong(0xFF000000L);

    public final long packed;

    public ColorValue(long packed) {
        this.packed = packed;
    }

    /** The colour of an "#RRGGBB" or "#AARRGGBB" string. */
    public static ColorValue parse(String hex) {
        return new ColorValue(ColorValues.fromLong(android.graphics.Color.parseColor(hex) & 0xFFFFFFFFL));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        // Compose's Color prints its float components and colour space, but this prints the ARGB
        // hex, with leading zeros dropped.
        return "Color(#" + Long.toHexString(packed >>> 32) + ")";
    }
}
