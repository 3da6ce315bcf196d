/*
 * Ties a slot and a spool to the time a job began drawing from it. Every field is fixed at
 * construction except endPct, which stays settable. A null percentage means no level was given.
 */
package unnamed;

/** An open slot session while a job prints: the slot, its ids and the level at start and end. */
public final class SlotUsage {
    public final SlotState slot;
    public final long slotId;
    public final long spoolId;
    public final long startedAt;
    public final Integer startPct;
    public Integer endPct;

    public SlotUsage(SlotState slot, long slotId, long spoolId, long startedAt, Integer startPct, Integer endPct) {
        this.slot = slot;
        this.slotId = slotId;
        this.spoolId = spoolId;
        this.startedAt = startedAt;
        this.startPct = startPct;
        this.endPct = endPct;
    }
}
