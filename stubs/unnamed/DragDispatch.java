// Stand-in for the captures of a renamed Compose drag callback: the tracker the new pointer positions go to.
package unnamed;

public final class DragDispatch {
    public final PositionTracker tracker;

    public DragDispatch(PositionTracker tracker) {
        this.tracker = tracker;
    }

    /** Takes pointer positions (packed offsets) of the given kind. */
    public interface PositionTracker {
        void dispatch(long position, DispatchKind kind);
    }
}
