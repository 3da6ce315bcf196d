// Stand-in for the selection handle popup's content (renamed): draws the default handle.
package unnamed;

/**
 * Draws the default handle; stored view configuration, touch size, state go unused.
 */
public final class kd implements qh1 {
    public final wl5 viewConfiguration;
    public final long minTouchTargetSize;
    public final boolean isLeft;
    public final ps2 modifier;
    public final vd3 state;

    public kd(wl5 viewConfiguration, long minTouchTargetSize, boolean isLeft, ps2 modifier, vd3 state) {
        this.viewConfiguration = viewConfiguration;
        this.minTouchTargetSize = minTouchTargetSize;
        this.isLeft = isLeft;
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public Object B(Object composer, Object changed) {
        AppHelpers.renderDefaultHandle(modifier, null, isLeft, (ej1) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
