// Stand-in for Compose UI's CanvasDrawScope.DrawParams (renamed): density, layout direction, canvas, packed size.
package unnamed;

public final class n00 {
    public jt0 a;
    public kb2 b;
    public m00 c;
    public long d;
}
