/*
 * Plain value of a nozzle's readings; any field may be null unless the masked constructor fills
 * it.
 */
package unnamed;

/** One extruder's nozzle: its index, temperature, kind, type and diameter. */
public final class NozzleInfo {
    public final Integer index;
    public final Temperature temperature;
    public final String kind;
    public final String type;
    public final Double diameter;

    public NozzleInfo(Integer index, Temperature temperature, String kind, String type, Double diameter) {
        this.index = index;
        this.temperature = temperature;
        this.kind = kind;
        this.type = type;
        this.diameter = diameter;
    }

    /** Nozzle 0; set bits in mask (2 kind, 3 type, 4 diameter) leave that field null. */
    public NozzleInfo(Temperature temperature, String type, Double diameter, int mask) {
        // index is always 0 and kind always null here. Mask bit 8 drops type and bit 16 drops
        // diameter, so mask 24 keeps only the temperature.
        this(0, temperature, null, (mask & 8) != 0 ? null : type, (mask & 16) != 0 ? null : diameter);
    }
}
