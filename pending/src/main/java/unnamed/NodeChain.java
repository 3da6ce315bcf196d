package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * The live event sink of the HTTP server: its scope, the control panel, the event hub, the
 * timestamped updates, the config watch and the snapshot invalidation that the live stream and
 * its pumps read from.
 */
public final class NodeChain {
    public final CoroutineScope scope;
    public final Object panel;
    public final DocumentBackup backup;
    public final Object updates;
    public final Object watch;
    public final Object invalidate;

    public NodeChain(CoroutineScope scope, Object panel, DocumentBackup backup, Object updates, Object watch, Object invalidate) {
        this.scope = scope;
        this.panel = panel;
        this.backup = backup;
        this.updates = updates;
        this.watch = watch;
        this.invalidate = invalidate;
    }
}
