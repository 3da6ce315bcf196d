// Stand-in for the Compose runtime's derived state bookkeeping (SnapshotStateKt, renamed): the calculation nesting
// level per thread and the registered derived state observers.
package unnamed;

public final class lt4 {
    /** The nesting level (yt1) of the derived state calculation running on this thread. */
    public static final SnapshotThreadLocal a = new SnapshotThreadLocal();

    /** Nothing in the app observes derived state recalculations, so no observer is ever registered. */
    private static final l73 OBSERVERS = new l73(new Object[0]);

    private lt4() {
    }

    /** derivedStateObservers */
    public static l73 a() {
        return OBSERVERS;
    }
}
