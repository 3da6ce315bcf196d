/*
 * An immutable description of one sample column, read by the downsampling SQL fragments and by the
 * API through getName.
 */
package unnamed;

/**
 * One sample column: its JSON key, its SQL column, how it is aggregated, and whether it holds a
 * decimal value (rounded to one place) rather than a whole number.
 */
public final class ColumnSpec {
    public final String key;
    /**
     * ColumnFormatter puts this name verbatim into SQL text rather than binding it as a parameter.
     */
    public final String column;
    public final Agg agg;
    public final boolean present;

    public ColumnSpec(String key, String column, Agg agg, boolean present) {
        this.key = key;
        this.column = column;
        this.agg = agg;
        this.present = present;
    }
    /** The column's API name (its key). */
    public String getName() {
        return key;
    }
}
