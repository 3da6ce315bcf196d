// Stand-in for the Compose runtime's global snapshot state (SnapshotKt, renamed): the lock and the global write
// observers; the stand-in renderer keeps no global snapshot, so advancing it only runs the given block.
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListenerRegistry {
    private ListenerRegistry() {
    }

    /** The lock global snapshot state is changed under. */
    public static final Object lock = new Object();

    /** The registered global write observers (a new list on every change). */
    public static volatile List listeners = Collections.emptyList();

    /** The block that does nothing with the previous snapshot's invalid set (emptyLambda). */
    public static final Function1 defaultCallback = invalid -> kotlin.Unit.INSTANCE;

    /** advanceGlobalSnapshot: hands the block the (empty) invalid set of the snapshot left behind. */
    public static Object advance(Function1 block) {
        synchronized (lock) {
            // Compose's advanceGlobalSnapshot also opens a new global snapshot, then tells the
            // apply observers about any states the old one changed.
            return block.invoke(Collections.emptySet());
        }
    }

    private static final ListenerRegistry INSTANCE = new ListenerRegistry();

    /** Snapshot.Companion: the entry point of the snapshot calls below. */
    public static ListenerRegistry instance() {
        return INSTANCE;
    }

    /** takeSnapshot(readObserver): a snapshot that reports each state read to readObserver while it is entered. */
    public StateSnapshot attach(Callback2 readObserver) {
        StateSnapshot snapshot = new StateSnapshot();
        snapshot.node = readObserver;
        return snapshot;
    }
}
