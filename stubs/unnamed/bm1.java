// Stand-in for Compose foundation's handle popup position provider (renamed).
package unnamed;

public final class bm1 {
    public final j8 alignment;
    public final vd3 state;

    public bm1(j8 alignment, vd3 state) {
        this.alignment = alignment;
        this.state = state;
    }
}
