/*
 * Adds no state; the constructor only passes actual and target to Temperature.
 */
package unnamed;

/** A heater's reading (bed, chamber) as the printer state keeps it. */
public class TemperatureReading extends Temperature {
    public TemperatureReading(Double actual, Double target) {
        super(actual, target);
    }
}
