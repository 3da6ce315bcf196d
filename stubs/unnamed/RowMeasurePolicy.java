// Stand-in for Compose foundation's RowColumnMeasurePolicy (renamed) as a row's placement reads it: the cross-axis alignment its children default to.
package unnamed;

public abstract class RowMeasurePolicy {
    /** The alignment of a child that gives none of its own. */
    public final CrossAlignment defaultAlignment;

    protected RowMeasurePolicy(CrossAlignment defaultAlignment) {
        this.defaultAlignment = defaultAlignment;
    }
}
