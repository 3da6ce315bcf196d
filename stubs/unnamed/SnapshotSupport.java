// Stand-in for Compose runtime's Snapshot companion helpers (renamed): the thread's current snapshot, and a
// non-observable one made current while reads must not be recorded.
package unnamed;

public final class SnapshotSupport {
    private static final ThreadLocal<SnapshotHandle> CURRENT = new ThreadLocal<>();

    /** A snapshot with no read observer: reads under it are not recorded. */
    private static final SnapshotHandle NON_OBSERVABLE = () -> null;

    private SnapshotSupport() {
    }

    /** The snapshot current on this thread, or null. */
    public static SnapshotHandle currentSnapshot() {
        return CURRENT.get();
    }

    /** Makes a non-observable snapshot current and returns it; previous is put back by restoreNonObservable. */
    public static SnapshotHandle makeCurrentNonObservable(SnapshotHandle previous) {
        CURRENT.set(NON_OBSERVABLE);
        return NON_OBSERVABLE;
    }

    /** Puts previous back as the current snapshot. */
    public static void restoreNonObservable(SnapshotHandle previous, SnapshotHandle nonObservable, NodeFactory observer) {
        if (previous == null) {
            CURRENT.remove();
        } else {
            CURRENT.set(previous);
        }
    }
}
