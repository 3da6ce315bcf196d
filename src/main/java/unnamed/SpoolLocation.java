package unnamed;

/** Where a spool sits: printer and slot. */
public final class SpoolLocation {
    public final Long spoolId;
    public final Long printerId;
    public final Long slotId;

    public SpoolLocation(Long spoolId, Long printerId, Long slotId) {
        this.spoolId = spoolId;
        this.printerId = printerId;
        this.slotId = slotId;
    }
}
