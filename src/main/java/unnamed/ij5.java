/*
 * Value object for one planned filament usage; equality and hash cover all five fields, so equal
 * plans compare equal in sets and maps.
 */
package unnamed;

import java.util.Objects;

/**
 * A plate filament handed to the spool store as planned usage: filament id, type, colour, grams
 * and metres.
 */
public final class ij5 {
    public final int id;
    public final String type;
    public final String color;
    /**
     * Nullable, so grams and metres may each be unknown.
     */
    public final Double usedG;
    public final Double usedM;

    public ij5(int id, String type, String color, Double usedG, Double usedM) {
        this.id = id;
        this.type = type;
        this.color = color;
        this.usedG = usedG;
        this.usedM = usedM;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ij5)) {
            return false;
        }
        ij5 o = (ij5) other;
        // Objects.equals makes two null amounts equal; Double.equals also treats NaN as equal to
        // NaN and 0.0 as different from -0.0.
        return id == o.id && Objects.equals(type, o.type) && Objects.equals(color, o.color) && Objects.equals(usedG, o.usedG)
                && Objects.equals(usedM, o.usedM);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, type, color, usedG, usedM);
    }
}
