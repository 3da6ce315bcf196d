// Stand-in for Compose UI's IntOffset / IntRect corner (renamed).
package unnamed;

public final class Point2 {
    public final int x;
    public final int y;

    public Point2(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
