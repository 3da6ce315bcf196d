/*
 * Immutable display settings: palette, mode, holo style, an auto-rotate flag and an update
 * timestamp, defaulting to tuerkis, dark, holo, true and 0. The bitmask constructor takes each
 * field it is told is present and uses the default for the others. copy builds a new instance that
 * keeps the source fields selected by its mask. sanitized uses copy to swap any palette, mode or
 * style outside the allowed sets for its default. equals, hashCode and toString all cover the five
 * fields.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class Appearance {
    /**
     * Expected to be one of PALETTES, but only sanitized enforces this; the constructors store any
     * value.
     */
    public final String palette;
    public final String mode;
    public final String holoStyle;
    public final boolean autoRotate;
    /**
     * Defaults to 0 when absent, and sanitized keeps it unchanged.
     */
    public final long updatedAt;

    public Appearance(String palette, String mode, String holoStyle, boolean autoRotate, long updatedAt) {


        this.palette = palette;

        this.mode = mode;
        this.holoStyle = holoStyle;
        this.autoRotate = autoRotate;
        this.updatedAt = updatedAt;
    }

    public Appearance() {
        // Uses the same defaults that the bitmask constructor falls back to for absent fields.
        this("tuerkis", "dark", "holo", true, 0);
    }

    // each set bit in mask marks a field that was present when decoding
    public Appearance(int mask, String palette, String mode, String holoStyle, boolean autoRotate, long updatedAt) {
        super();


        // Bit 1 is palette, 2 is mode, 4 is holoStyle, 8 is autoRotate and 16 is updatedAt. For
        // example, mask 5 (1|4) takes palette and holoStyle from the arguments and gives mode
        // "dark", autoRotate true and updatedAt 0.
        if ((mask & 1) == 0) {
            this.palette = "tuerkis";
        } else {
            this.palette = palette;
        }

        if ((mask & 2) == 0) {
            this.mode = "dark";
        } else {
            this.mode = mode;
        }

        if ((mask & 4) == 0) {
            this.holoStyle = "holo";
        } else {
            this.holoStyle = holoStyle;
        }

        if ((mask & 8) == 0) {
            this.autoRotate = true;
        } else {
            this.autoRotate = autoRotate;
        }

        if ((mask & 16) == 0) {
            this.updatedAt = 0L;
        } else {
            this.updatedAt = updatedAt;
        }
    }

    // each set bit in mask keeps the matching field of the source instead of the argument
    public static Appearance copy(Appearance a, String palette, String mode, String holoStyle, boolean autoRotate, long updatedAt, int mask) {
        if ((mask & 1) != 0) {
            palette = a.palette;
        }

        if ((mask & 2) != 0) {
            mode = a.mode;
        }

        if ((mask & 4) != 0) {
            holoStyle = a.holoStyle;
        }

        if ((mask & 8) != 0) {
            autoRotate = a.autoRotate;
        }

        if ((mask & 16) != 0) {
            updatedAt = a.updatedAt;
        }

        // For example, mask 3 keeps the source palette and mode and takes holoStyle, autoRotate
        // and updatedAt from the arguments.
        return new Appearance(palette, mode, holoStyle, autoRotate, updatedAt);
    }

    public static Appearance sanitized(Appearance copy) {
        String value = copy.palette;
        boolean known = false;
        String palette;
        // A palette outside PALETTES, such as "rot", becomes null here and then "tuerkis" below.
        if (Appearance.PALETTES.contains(value)) {
            palette = value;
        } else {
            palette = null;
        }

        if (palette == null) {
            palette = "tuerkis";
        }

        value = copy.mode;
        boolean knownMode = known;
        // knownMode starts from known, which is false, so only a value in MODES keeps it; anything
        // else ends up as "dark".
        if (Appearance.MODES.contains(value)) {
            knownMode = true;
        }

        String mode = value;
        if (!knownMode) {
            mode = null;
        }

        if (mode == null) {
            mode = "dark";
        }

        value = copy.holoStyle;
        boolean knownStyle = known;
        if (Appearance.HOLO_STYLES.contains(value)) {
            knownStyle = true;
        }

        String holoStyle = value;
        if (!knownStyle) {
            holoStyle = null;
        }

        if (holoStyle == null) {
            holoStyle = "holo";
        }

        // Mask 24 is 8|16, so copy ignores the false and 0L given here and keeps the source
        // autoRotate and updatedAt, while the three checked strings replace the originals.
        return Appearance.copy(copy, palette, mode, holoStyle, false, 0L, 24);
    }

    @Override
    public boolean equals(Object overRideVar) {
        if (this == overRideVar)
            return true;
        if (!(overRideVar instanceof Appearance))
            return false;
        Appearance appearance = (Appearance) overRideVar;
        // Intrinsics.areEqual also compares nulls, so two instances with null strings in the same
        // fields are still equal.
        return Intrinsics.areEqual(palette, appearance.palette) && Intrinsics.areEqual(mode, appearance.mode) && Intrinsics.areEqual(holoStyle, appearance.holoStyle) && autoRotate == appearance.autoRotate && updatedAt == appearance.updatedAt;
    }

    @Override
    public int hashCode() {
        return ((((((palette.hashCode() * 31 + mode.hashCode()) * 31 + holoStyle.hashCode()) * 31) + Boolean.hashCode(autoRotate)) * 31) + Long.hashCode(updatedAt));
    }

    @Override
    public String toString() {
        return "Appearance(palette=" + palette + ", mode=" + mode + ", holoStyle=" + holoStyle + ", autoRotate=" + autoRotate + ", updatedAt=" + updatedAt + ')';
    }

    /**
     * These are the allowed values that sanitized checks each field against.
     */
    public static final Set MODES = CharUtils.setOf(new String[]{"dark", "light", "system"});
    public static final Set HOLO_STYLES = CharUtils.setOf(new String[]{"holo", "blueprint", "filament"});
    public static final Set PALETTES = CharUtils.setOf(new String[]{"tuerkis", "glut", "wald", "violett", "bernstein", "graphit"});
    public static final LazyValue LAZY = Lazies.create(new ValueFactory((byte) 19));
    public static final Companion Companion = new Companion();

}
