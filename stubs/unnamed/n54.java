// Stand-in for Compose UI's Rect (renamed): left a, top b, right c, bottom d.
package unnamed;

public final class n54 {
    public static final n54 e = new n54(0f, 0f, 0f, 0f);

    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public n54(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.c = right;
        this.d = bottom;
    }
}
