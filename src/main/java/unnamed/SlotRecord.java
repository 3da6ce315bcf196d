/*
 * Immutable slot row. amsUnitId is null for external slots, and extraJson may be null.
 */
package unnamed;

/** An AMS or external slot of a printer (slots row). */
public final class SlotRecord {
    public final long id;
    public final long printerId;
    public final Long amsUnitId;
    public final int slotIndex;
    public final String kind;
    public final String extraJson;
    /** The same values as amsUnitId and kind, under the names the AMS listing reads. */
    public final Long unitId;
    public final String type;

    public SlotRecord(long id, long printerId, Long amsUnitId, int slotIndex, String kind, String extraJson) {
        this.id = id;
        this.printerId = printerId;
        this.amsUnitId = amsUnitId;
        this.slotIndex = slotIndex;
        this.kind = kind;
        this.extraJson = extraJson;
        // Copied at construction and final, so unitId and type always equal amsUnitId and kind.
        this.unitId = amsUnitId;
        this.type = kind;
    }
}
