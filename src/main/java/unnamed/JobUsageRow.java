/*
 * A plain holder for one usage row. grams and meters are boxed Doubles, so a missing measurement
 * stays null instead of becoming zero.
 */
package unnamed;

/** Filament use of one spool in one job (spool_usage joined with jobs). */
public final class JobUsageRow {
    public final long jobId;
    public final long spoolId;
    public final Double grams;
    public final Double meters;

    public JobUsageRow(long jobId, long spoolId, Double grams, Double meters) {
        this.jobId = jobId;
        this.spoolId = spoolId;
        this.grams = grams;
        this.meters = meters;
    }
}
