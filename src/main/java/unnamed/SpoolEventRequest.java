/*
 * An immutable pair of spool id and event type string; nothing here checks the type's value.
 */
package unnamed;

/** A request to record one spool event: the spool and the event type (no source event). */
public final class SpoolEventRequest {
    public final long spoolId;
    public final String type;

    public SpoolEventRequest(long spoolId, String type) {
        this.spoolId = spoolId;
        this.type = type;
    }
}
