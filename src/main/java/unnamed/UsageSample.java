/*
 * Immutable record of one slot session that the usage calculation reads: which slot and spool,
 * when the session started, the filament's material and colour, and its levels.
 */
package unnamed;

/** A slot session's filament levels for the usage calculation of a finished job. */
public final class UsageSample {
    public final String slotKey;
    public final long slotId;
    public final long spoolId;
    public final long startedAt;
    public final String material;
    public final String colorHex;
    /**
     * Boxed so that an unknown weight can be null rather than zero.
     */
    public final Double remainGrams;
    public final Double totalGrams;
    /**
     * Start and end percentages are nullable, so either may be absent for a session.
     */
    public final Integer startPct;
    public final Integer endPct;

    public UsageSample(String slotKey, long slotId, long spoolId, long startedAt, String material, String colorHex, Double remainGrams, Double totalGrams, Integer startPct, Integer endPct) {
        this.slotKey = slotKey;
        this.slotId = slotId;
        this.spoolId = spoolId;
        this.startedAt = startedAt;
        this.material = material;
        this.colorHex = colorHex;
        this.remainGrams = remainGrams;
        this.totalGrams = totalGrams;
        this.startPct = startPct;
        this.endPct = endPct;
    }
}
