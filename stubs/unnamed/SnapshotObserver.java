// Stand-in for Compose UI's OwnerSnapshotObserver (renamed): observes the state reads done for an owner's nodes.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SnapshotObserver {
    public final StateObserver observer = new StateObserver();

    /** Compose runtime's SnapshotStateObserver (renamed): runs blocks for scopes and keeps each scope's change callback. */
    public static final class StateObserver {
        /** The change callback of each observed scope. */
        public final Map<Object, Callback2> scopes = new HashMap<>();

        /**
         * Runs block for scope and keeps onValueChanged for it. This renderer re-runs whole
         * composition passes when a state changes, so reads are not recorded per scope.
         */
        public void observeReads(Object scope, Callback2 onValueChanged, Callback2 block) {
            scopes.put(scope, onValueChanged);
            block.invoke(scope);
        }
    }
}
