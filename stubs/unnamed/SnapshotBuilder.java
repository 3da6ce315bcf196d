// Stand-in for Compose's multi-subscription snapshot flow manager: reads recorded per subscription.
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class SnapshotBuilder extends BaseFlowManager {
    public final ArrayList entries = new ArrayList<>();
    public final ArrayList pending = new ArrayList<>();
    public ArrayList committed = new ArrayList<>();

    public SnapshotBuilder() {
        super((byte) 4);
    }

    @Override
    public void clearPending(CompletableHandle handle) {
        pending.removeIf(e -> ((PendingEntry) e).subscription.equals(handle));
    }

    /** Publishes what was read since the last commit. */
    @Override
    public void commitSnapshot() {
        synchronized (lock) {
            entries.addAll(pending);
            pending.clear();
            committed = new ArrayList<>(entries);
        }
    }

    @Override
    public void releaseAll() {
        synchronized (lock) {
            entries.clear();
            pending.clear();
            committed = new ArrayList<>();
        }
    }

    /** The observer records every value read for handle. */
    @Override
    public Callback2 manage(CompletableHandle handle) {
        return new Callback2() {
            @Override
            public Object invoke(Object value) {
                pending.add(new PendingEntry(value, handle));
                return kotlin.Unit.INSTANCE;
            }
        };
    }

    @Override
    public void resetState(CompletableHandle handle) {
        synchronized (lock) {
            for (Iterator it = entries.iterator(); it.hasNext(); ) {
                if (((PendingEntry) it.next()).subscription.equals(handle)) {
                    it.remove();
                }
            }
        }
        clearPending(handle);
    }
}
