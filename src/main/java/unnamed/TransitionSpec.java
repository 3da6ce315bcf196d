/*
 * An immutable bundle of boolean flags and nested specs. The flag constructor derives every field
 * from a bit mask and one nested spec. NONE is built on top of a spec that has every flag bit set.
 */
package unnamed;

public final class TransitionSpec {
    public static final TransitionSpec NONE;
    public final boolean fade;
    public final boolean slide;
    public final TransitionSpec changeSize;
    public final boolean scale;
    public final TransitionSpec veil;
    public final TransitionSpec hold;
    public final boolean enter;
    public final boolean exit;

    static {
        // 2047 sets every bit from 1 through 1024, giving fade and slide true, no nested specs,
        // and enter and exit false.
        TransitionSpec transitionSpec = new TransitionSpec(null, 2047);
        // 2012 leaves bits 1, 2 and 32 clear. NONE therefore has fade and slide false, uses the
        // spec above for changeSize, veil and hold, and has enter and exit false.
        NONE = new TransitionSpec(transitionSpec, 2012);
    }

    public TransitionSpec(boolean fade, boolean slide, TransitionSpec changeSize, boolean scale, TransitionSpec veil, TransitionSpec hold, boolean enter, boolean exit) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
        this.scale = scale;
        this.veil = veil;
        this.hold = hold;
        this.enter = enter;
        this.exit = exit;
    }

    public TransitionSpec(TransitionSpec transitionSpec, int flags) {
        // Bit 1 sets fade and bit 2 sets slide. Bit 32 makes changeSize, veil and hold null;
        // otherwise all three get the passed spec. scale is always true, and bits 512 and 1024
        // turn enter and exit off.
        this((flags & 1) != 0, (flags & 2) != 0, (flags & 32) != 0 ? null : transitionSpec, true, (flags & 32) != 0 ? null : transitionSpec, (flags & 32) != 0 ? null : transitionSpec, (flags & 512) == 0, (flags & 1024) == 0);
    }
}
