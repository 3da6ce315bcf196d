/*
 * Keeps a reading's current value both in its own field and as the inherited actual, so the two
 * always match.
 */
package unnamed;

/** A reading parsed from a report: current value and target. */
public final class TemperaturePair extends TemperatureReading {
    /** The current value (the same as actual). */
    public final Double current;

    public TemperaturePair(Double current, Double target) {
        super(current, target);
        this.current = current;
    }
}
