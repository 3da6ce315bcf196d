// Stand-in for the restart block of the default selection handle (renamed): runs it again.
package unnamed;

public final class od implements qh1 {
    public final ps2 modifier;
    public final dh1 drawAction;
    public final boolean z;
    public final int changed;

    public od(ps2 modifier, dh1 drawAction, boolean z, int changed) {
        this.modifier = modifier;
        this.drawAction = drawAction;
        this.z = z;
        this.changed = changed;
    }

    @Override
    public Object B(Object composer, Object force) {
        AppHelpers.renderDefaultHandle(modifier, drawAction, z, (ej1) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
