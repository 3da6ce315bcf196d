/*
 * Immutable event data for a slot's spool change. spoolId and movedFromSlotId are boxed and may be
 * null. suggestions is kept as the given Iterable, not copied.
 */
package unnamed;

/** A spool change in a slot, recorded as an event. */
public final class SpoolChange {
    public final String name;
    public final SlotState slot;
    public final long slotId;
    public final Long spoolId;
    public final ObservationKind kind;
    public final Iterable suggestions;
    public final Long movedFromSlotId;

    public SpoolChange(String name, SlotState slot, long slotId, Long spoolId, ObservationKind kind, Iterable suggestions, Long movedFromSlotId) {
        this.name = name;
        this.slot = slot;
        this.slotId = slotId;
        this.spoolId = spoolId;
        this.kind = kind;
        this.suggestions = suggestions;
        this.movedFromSlotId = movedFromSlotId;
    }
}
