/*
 * Turns a column spec into one SQL select fragment, each starting with a comma so it can follow an
 * earlier column.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Formats a sample column for the downsampling SQL: kind 12 the bucket's MAX of the column,
 * kind 13 the selected value (the bucket's for aggregated columns, the last sample's otherwise).
 */
public final class ColumnFormatter implements Function1 {

    public final byte kind;

    public ColumnFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object o) {
        ColumnSpec spec = (ColumnSpec) o;
        if (kind == 12) {
            return ", MAX(" + spec.column + ") AS " + spec.column;
        }
        // Every kind other than 12 lands here: a LAST column temp gives ", s.temp", and any other
        // aggregation gives ", b.temp".
        return spec.agg == Agg.LAST ? ", s." + spec.column : ", b." + spec.column;
    }
}
