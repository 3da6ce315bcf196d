// Stand-in for Compose's IntOffset (x, y); only the members the app calls.
package unnamed;

public final class IntOffset {

    public final int x;
    public final int y;

    public IntOffset(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
