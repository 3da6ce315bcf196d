// Stand-in for the restart block of the selection handle popup (renamed): runs it again.
package unnamed;

public final class hd implements qh1 {
    public final vd3 state;
    public final j8 alignment;
    public final hb0 content;
    public final int changed;
    public final byte kind;

    public hd(vd3 state, j8 alignment, hb0 content, int changed, byte kind) {
        this.state = state;
        this.alignment = alignment;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object B(Object composer, Object force) {
        AppHelpers.renderHandlePopup(state, alignment, content, (ej1) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
