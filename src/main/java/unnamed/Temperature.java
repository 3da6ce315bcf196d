/*
 * Holds an optional actual and target temperature and compares instances by those two values
 * alone.
 */
package unnamed;

/** A measured temperature and its target, in degrees Celsius; either may be absent. */
public class Temperature {
    public final Double actual;
    public final Double target;

    public Temperature(Double actual, Double target) {
        this.actual = actual;
        this.target = target;
    }

    @Override
    public boolean equals(Object other) {
        // Subclasses pass the instanceof test, so a TemperatureReading and a TemperaturePair with
        // equal values compare equal, and two nulls match.
        return other instanceof Temperature && java.util.Objects.equals(actual, ((Temperature) other).actual)
                && java.util.Objects.equals(target, ((Temperature) other).target);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(actual, target);
    }
}
