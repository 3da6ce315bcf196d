// Stand-in for Compose runtime's thread snapshot helpers (currentSnapshot, makeCurrentNonObservable, restoreNonObservable).
package unnamed;

public final class SnapshotHelper {
    private static final ThreadLocal<StateSnapshot> CURRENT = new ThreadLocal<>();

    private SnapshotHelper() {
    }

    /** The snapshot entered on this thread, or null. */
    public static StateSnapshot current() {
        return CURRENT.get();
    }

    /** Makes snapshot current on this thread and gives the one it replaces. */
    static StateSnapshot enter(StateSnapshot snapshot) {
        StateSnapshot previous = CURRENT.get();
        CURRENT.set(snapshot);
        return previous;
    }

    /** Makes current the thread's snapshot with its read observer taken off; gives the one it replaces. */
    public static StateSnapshot swap(StateSnapshot current) {
        if (current != null) {
            current.node = null;
        }
        return enter(current);
    }

    /** Undoes swap: gives current its read observer back and makes previous the thread's snapshot. */
    public static void restore(StateSnapshot current, StateSnapshot previous, Callback2 observer) {
        if (current != null) {
            current.node = observer;
        }
        CURRENT.set(previous);
    }
}
