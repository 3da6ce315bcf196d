/*
 * Bundles the shared parts the live event stream works with and owns the event buffer that spool
 * changes are written into. recordSpoolEvent turns a spool change into a JSON payload tagged
 * "spool" and hands it to events. The other fields are held as given for other code to read.
 */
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
    /** The watched spools: spool id to its state holder and watch task; locked while syncing. */
    public final java.util.LinkedHashMap<Object, Object> watchers = new java.util.LinkedHashMap<>();

    public NodeChain(CoroutineScope scope, Object panel, DocumentBackup backup, Object updates, Object watch, Object invalidate) {
        this.scope = scope;
        this.panel = panel;
        this.backup = backup;
        this.updates = updates;
        this.watch = watch;
        this.invalidate = invalidate;
    }

    /**
     * The live events (EventMessage) of the spool sync (event records and spool changes) that the live sessions
     * read; 256 slots, the oldest dropped.
     */
    public final qp4 events = new qp4();

    /**
     * Puts a spool change on the live stream as a "spool" event: {"spoolId":..,"type":..,"sourceId":..}, sent
     * under the id of the event it came from (none for a bare request).
     */
    public Object recordSpoolEvent(long spoolId, String type, Long sourceId, Object continuation) {
        // type passes through JsonPrimitive, so it is written quoted and escaped. spoolId and
        // sourceId are concatenated as numbers, and a null sourceId prints as null. For example,
        // spool 7 with type "removed" and no source gives
        // {"spoolId":7,"type":"removed","sourceId":null}.
        String json = "{\"spoolId\":" + spoolId + ",\"type\":" + kotlinx.serialization.json.JsonElementKt.JsonPrimitive(type) + ",\"sourceId\":" + sourceId + "}";
        // Whatever events.e returns for this message and continuation is passed back to the caller
        // unchanged.
        return events.e(new EventMessage(sourceId, new EventPayload(json, "spool")), continuation);
    }
}
