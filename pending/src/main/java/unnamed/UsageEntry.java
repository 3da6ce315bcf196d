package unnamed;

/** One spool's filament use of a job. */
public final class UsageEntry {
    public final SlotState slot;
    public final Long spoolId;
    public final String source;
    public final Double grams;

    public UsageEntry(SlotState slot, Long spoolId, String source, Double grams) {
        this.slot = slot;
        this.spoolId = spoolId;
        this.source = source;
        this.grams = grams;
    }
}
