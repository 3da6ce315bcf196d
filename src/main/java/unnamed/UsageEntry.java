/*
 * Carries one measured filament use as plain values; spoolId and grams are boxed and may be null.
 */
package unnamed;

/** One spool's filament use of a job: the slot, the spool, how it was measured and the grams. */
public final class UsageEntry {
    public final Slot slot;
    public final Long spoolId;
    public final String source;
    public final Double grams;

    public UsageEntry(Slot slot, Long spoolId, String source, Double grams) {
        this.slot = slot;
        this.spoolId = spoolId;
        this.source = source;
        this.grams = grams;
    }

    /** The slot a use was measured in, by key. */
    public static final class Slot {
        /**
         * UsageCalculation fills it from a sample's slotKey.
         */
        public final String key;

        public Slot(String key) {
            this.key = key;
        }
    }
}
