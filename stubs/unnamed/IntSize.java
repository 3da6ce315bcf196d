// Stand-in for Compose's IntSize (width, height); only the members the app calls.
package unnamed;

public final class IntSize {

    public final int width;
    public final int height;

    public IntSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
