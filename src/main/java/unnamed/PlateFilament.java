/*
 * Plain value of one plate filament, with equality, hashing and text built from all six fields.
 */
package unnamed;

import java.util.Objects;

/**
 * A filament used on a plate: its 1-based id, material type, colour as #RRGGBB, and, when the
 * slice info gives them, the grams and metres used and the tray profile id.
 */
public final class PlateFilament {
    public final int id;
    public final String type;
    public final String color;
    public final Double usedG;
    public final Double usedM;
    public final String trayInfoIdx;

    public PlateFilament(int id, String type, String color, Double usedG, Double usedM, String trayInfoIdx) {
        this.id = id;
        this.type = type;
        this.color = color;
        this.usedG = usedG;
        this.usedM = usedM;
        this.trayInfoIdx = trayInfoIdx;
    }

    /**
     * For slice info that gives no usage: grams, metres and the tray id are null.
     */
    public PlateFilament(int id, String type, String color) {
        this(id, type, color, null, null, null);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PlateFilament)) {
            return false;
        }
        PlateFilament that = (PlateFilament) other;
        // The Double fields use Double.equals, under which NaN equals NaN and 0.0 differs from
        // -0.0.
        return id == that.id && Objects.equals(type, that.type) && Objects.equals(color, that.color)
            && Objects.equals(usedG, that.usedG) && Objects.equals(usedM, that.usedM) && Objects.equals(trayInfoIdx, that.trayInfoIdx);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so the two stay consistent.
        return Objects.hash(id, type, color, usedG, usedM, trayInfoIdx);
    }

    @Override
    public String toString() {
        // Null fields print as the text null.
        return "PlateFilament(id=" + id + ", type=" + type + ", color=" + color + ", usedG=" + usedG + ", usedM=" + usedM + ", trayInfoIdx=" + trayInfoIdx + ")";
    }
}
