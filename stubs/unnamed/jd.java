// Stand-in for the selection handle's semantics block (renamed): marks the handle start or end and its side.
package unnamed;

public final class jd implements nh1 {
    public final vd3 state;
    public final boolean isStartHandle;
    public final boolean isLeft;

    public jd(vd3 state, boolean isStartHandle, boolean isLeft) {
        this.state = state;
        this.isStartHandle = isStartHandle;
        this.isLeft = isLeft;
    }

    @Override
    public Object G(Object semantics) {
        // Sets nothing; Compose's block records the handle's info.
        return kotlin.Unit.INSTANCE;
    }
}
