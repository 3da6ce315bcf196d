/*
 * One class for two uses, picked by the constructor. The spool form holds an id, a status and a
 * time, and when invoked on a spool repository it writes that status. The event form holds type,
 * detail and payload, and leaves id and time at 0.
 */
package unnamed;

/**
 * Sets a spool's status at a time (run on a SpoolRepository, returns the updated spool or null),
 * and as an event, carries type, detail and payload.
 */
public final class StatusEvent implements Callback2 {

    public final long spoolId;
    public final String type, detail;
    /** The event's JSON payload (an HMS event's fields). */
    public final q02 payload;
    public final long timestamp;

    public StatusEvent(long spoolId, String status, long timestamp) {
        this.spoolId = spoolId;
        this.type = status;
        this.detail = null;
        this.payload = null;
        this.timestamp = timestamp;
    }

    public StatusEvent(String type, String detail, q02 payload) {
        this.spoolId = 0L;
        this.type = type;
        this.detail = detail;
        this.payload = payload;
        this.timestamp = 0L;
    }

    @Override
    public Object invoke(Object arg) {
        SpoolRepository repository = (SpoolRepository) arg;
        PrintRecord spool = repository.findSpool(spoolId);
        // An unknown id changes nothing and gives null, so callers can tell a missing spool from
        // an update.
        if (spool == null) {
            return null;
        }
        // Only the status and the last-seen time get new values. Last-seen never moves back: a
        // stored 2000 with an event time of 1500 stays 2000, while an event time of 2500 gives
        // 2500.
        PrintRecord updated = PrintRecord.copyWith(spool, 0L, null, null, null, null, null, null, null, null, null, null,
                null, null, null, type, null, 0L, Math.max(spool.lastSeen, timestamp), null, 0xFFFFF & ~(1 << 14) & ~(1 << 17));
        repository.updateSpool(updated);
        return updated;
    }
}
