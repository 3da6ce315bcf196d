/*
 * An immutable result of a remaining-filament estimate, where null grams or a null time mean
 * unknown.
 */
package unnamed;

/** Remaining filament of a spool: grams, where the figure comes from, when, and its basis. */
public class RemainingEstimate {

    public final Double grams;
    public final String source;
    public final Long at;
    public final String basis;
    public final boolean incomplete;

    public RemainingEstimate(Double grams, String source, Long at, String basis, boolean incomplete) {
        this.grams = grams;
        this.source = source;
        this.at = at;
        this.basis = basis;
        this.incomplete = incomplete;
    }

    /**
     * A short form for a direct figure, with no basis and never marked incomplete.
     */
    public RemainingEstimate(Double grams, String source, Long at) {
        this(grams, source, at, null, false);
    }
}
