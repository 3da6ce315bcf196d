// Stand-in for a renamed Compose pointer change as a drag callback reads it: its position as a packed offset.
package unnamed;

public final class TimedPoint {
    public final long position;

    public TimedPoint(long position) {
        this.position = position;
    }
}
