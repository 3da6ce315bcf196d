// Stand-in for Compose's LazyLayoutMeasuredItemProvider base (renamed, merged; kind picks the layout).
package unnamed;

import java.util.List;

public abstract class MeasureBase {
    public final byte kind;

    protected MeasureBase(byte kind) {
        this.kind = kind;
    }

    /** The placeables of the item at index under constraints, from the measure scope. */
    public final List placeablesFor(LayoutScope scope, int index, long constraints) {
        return scope.measure(index, constraints);
    }
}
