/*
 * An immutable ams_units row: the constructor sets every field once and copies index and extraJson
 * into their second names, and copy builds a new row from an existing one field by field.
 */
package unnamed;

/** A row of ams_units: an AMS unit seen on a printer, with its first/last sighting and removal. */
public final class AmsTraySlot implements SinkSpec {
    public final long id;
    public final long printerId;
    public final int index;
    /** The same value as index, under the name the snapshot builder reads. */
    public final int unitIndex;
    public final String type;
    public final String serial;
    public final long firstSeen;
    public final long lastSeen;
    public final Long removedAt;
    public final String extraJson;
    /** The same value as extraJson, under the name the AMS listing reads. */
    public final String extra;

    public AmsTraySlot(long id, long printerId, int index, String type, String serial, long firstSeen, long lastSeen,
            Long removedAt, String extraJson) {
        this.id = id;
        this.printerId = printerId;
        this.index = index;
        this.unitIndex = index;
        this.type = type;
        this.serial = serial;
        this.firstSeen = firstSeen;
        this.lastSeen = lastSeen;
        this.removedAt = removedAt;
        this.extraJson = extraJson;
        this.extra = extraJson;
    }

    /**
     * A copy with id, type, serial, lastSeen and removedAt replaced; each set bit in mask (bit 0 id, 3 type,
     * 4 serial, 6 lastSeen, 7 removedAt) keeps the source's value instead.
     */
    public static AmsTraySlot copy(AmsTraySlot src, long id, String type, String serial, long lastSeen, Long removedAt,
            int mask) {
        // printerId, index, firstSeen and extraJson always come from src; with mask 25 (bits 0, 3,
        // 4) id, type and serial come from src while lastSeen and removedAt come from the
        // arguments, and mask 0 takes all five arguments.
        return new AmsTraySlot((mask & 1) != 0 ? src.id : id, src.printerId, src.index,
                (mask & 8) != 0 ? src.type : type, (mask & 16) != 0 ? src.serial : serial, src.firstSeen,
                (mask & 64) != 0 ? src.lastSeen : lastSeen, (mask & 128) != 0 ? src.removedAt : removedAt,
                src.extraJson);
    }
}
