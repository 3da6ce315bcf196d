/*
 * Passes grams, source and time unchanged to RemainingEstimate and adds no behaviour.
 */
package unnamed;

/** The estimate given for a spool that is not there: nothing known. */
public final class SpoolEstimate extends RemainingEstimate {

    public SpoolEstimate(Double grams, String source, Long at) {
        super(grams, source, at);
    }
}
