// Stand-in for Compose foundation's PaddingElement (Modifier.padding), in dp.
package unnamed;

public final class PaddingElement implements ViewModifier {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
