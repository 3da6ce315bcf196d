/*
 * A value type for one slot's row in the usage allocator's serialized data, built by a
 * deserializing constructor from a presence mask.
 */
package unnamed;

/**
 * One filament slot's share of a print as the usage allocator records it: the slot and spool it
 * came from, how long the slot was active, the filament's material, colour, diameter and nominal
 * weight, and the spool's remaining percentage at the start and end.
 */
public final class SlotUse {
    public final String slotKey;
    public final long slotId;
    public final long spoolId;
    public final long activeMs;
    public final String material;
    public final String colorHex;
    public final Double diameterMm;
    public final Double nominalG;
    public final Integer startPct;
    public final Integer endPct;

    /**
     * Each set bit in mask marks an element that was read (bit 0 slotKey ... bit 9 endPct). The
     * first four are required: without one of them the read fails with the names of the missing
     * fields. An unread optional element is null.
     */
    public SlotUse(int mask, String slotKey, long slotId, long spoolId, long activeMs, String material, String colorHex, Double diameterMm, Double nominalG, Integer startPct, Integer endPct) {
        // 0xF covers bits 0 to 3. A mask of 0x7 lacks bit 3 (activeMs), so missingFields reports
        // it against SlotUseSerializer's descriptor before any field is set.
        if ((mask & 0xF) != 0xF) {
            SerializationHelper.missingFields(mask, 0xF, SlotUseSerializer.INSTANCE.getDescriptor());
        }
        this.slotKey = slotKey;
        this.slotId = slotId;
        this.spoolId = spoolId;
        this.activeMs = activeMs;
        // Each optional field keeps its argument only if its bit is set. For example, mask 0x11F
        // keeps material and startPct, and nulls colorHex, diameterMm, nominalG and endPct
        // whatever values were passed.
        this.material = (mask & 0x10) == 0 ? null : material;
        this.colorHex = (mask & 0x20) == 0 ? null : colorHex;
        this.diameterMm = (mask & 0x40) == 0 ? null : diameterMm;
        this.nominalG = (mask & 0x80) == 0 ? null : nominalG;
        this.startPct = (mask & 0x100) == 0 ? null : startPct;
        this.endPct = (mask & 0x200) == 0 ? null : endPct;
    }
}
