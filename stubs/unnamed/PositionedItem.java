// Stand-in for a placeable item with its position (Compose layout).
package unnamed;

public final class PositionedItem {
    public final long position;

    public PositionedItem(long position) {
        this.position = position;
    }
}
