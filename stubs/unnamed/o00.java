// Stand-in for Compose UI's CanvasDrawScope (renamed): i holds its draw parameters.
package unnamed;

public final class o00 implements j11 {
    public final n00 i = new n00();

    /** getSize, packed */
    @Override
    public long d() {
        return i.d;
    }

    /** The android canvas of the canvas holder in the draw parameters, or null. */
    @Override
    public android.graphics.Canvas canvas() {
        return i.c instanceof h9 ? ((h9) i.c).a : null;
    }
}
