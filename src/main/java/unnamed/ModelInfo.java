/*
 * Holds one spool position row and repeats its values under second names (recordId, from, to,
 * amsTrayId, key). All fields are final and set together, so each pair always agrees.
 */
package unnamed;

/** A spool's stay in a slot (spool_positions row); to_ts null while it sits there. */
public final class ModelInfo {

    public final long id, spoolId;
    public final Long slotId;
    public final long fromTs;
    public final Long toTs;
    public final String extraJson;
    public final long recordId, from;
    public final Long to, amsTrayId;
    /** The slot id again: the key the AMS listing files open positions under. */
    public final Long key;

    public ModelInfo(long id, long spoolId, Long slotId, long fromTs, Long toTs, String extraJson) {
        this.id = id;
        this.spoolId = spoolId;
        this.slotId = slotId;
        this.fromTs = fromTs;
        this.toTs = toTs;
        this.extraJson = extraJson;
        this.recordId = spoolId;
        this.from = fromTs;
        this.to = toTs;
        this.amsTrayId = slotId;
        this.key = slotId;
    }

    /** A new open position of a spool in a slot from time on. */
    public ModelInfo(long spoolId, Long slotId, long fromTs) {
        // Starts with id 0, no end time and no extra JSON.
        this(0L, spoolId, slotId, fromTs, null, null);
    }

    /** Data-class copy: id, spoolId and toTs are given; the mask keeps a field where its bit is set. */
    public static ModelInfo copy(ModelInfo m, long id, long spoolId, long toTs, int mask) {
        // slotId, fromTs and extraJson always come from m. E.g. mask 3 keeps m's id and spoolId
        // and takes toTs from the argument; mask 16 keeps m's toTs and takes both ids from the
        // arguments.
        return new ModelInfo((mask & 1) != 0 ? m.id : id, (mask & 2) != 0 ? m.spoolId : spoolId, m.slotId, m.fromTs,
                (mask & 16) != 0 ? m.toTs : Long.valueOf(toTs), m.extraJson);
    }
}
