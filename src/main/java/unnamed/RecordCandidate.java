/*
 * An immutable holder pairing a spool record with where it was last seen; a null slotId or
 * printerId means that place is unknown.
 */
package unnamed;

/**
 * A spool record offered for a slot, with the slot and printer it was last seen in (either may be
 * unknown).
 */
public final class RecordCandidate {
    public final PrintRecord record;
    public final Long slotId;
    public final Long printerId;

    public RecordCandidate(PrintRecord record, Long slotId, Long printerId) {
        this.record = record;
        this.slotId = slotId;
        this.printerId = printerId;
    }
}
