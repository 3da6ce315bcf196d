// Stand-in for the restart block of the selection handle (renamed): runs it again.
package unnamed;

/**
 * Reruns the selection handle with its stored arguments and the saved change flags, lowest bit
 * set.
 */
public final class ld implements qh1 {
    public final vd3 state;
    public final boolean isStartHandle;
    public final va4 direction;
    public final boolean handlesCrossed;
    public final long minTouchTargetSize;
    public final float lineHeight;
    public final ps2 modifier;
    public final int changed;

    public ld(vd3 state, boolean isStartHandle, va4 direction, boolean handlesCrossed, long minTouchTargetSize, float lineHeight, ps2 modifier, int changed) {
        this.state = state;
        this.isStartHandle = isStartHandle;
        this.direction = direction;
        this.handlesCrossed = handlesCrossed;
        this.minTouchTargetSize = minTouchTargetSize;
        this.lineHeight = lineHeight;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object B(Object composer, Object force) {
        AppHelpers.renderSelectionHandle(state, isStartHandle, direction, handlesCrossed, minTouchTargetSize, lineHeight, modifier, (ej1) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
