// Stand-in for Compose UI's geometry Rect (renamed): left, top, right, bottom.
package unnamed;

public final class Stream {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Stream(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }
}
