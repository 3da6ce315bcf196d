/*
 * Immutable value for one group of usage statistics, carrying totals in grams and meters beside
 * two job counts.
 */
package unnamed;

/** One row of the usage statistics: the group key with grams, meters and job counts. */
public final class UsageRow {
    public final String key;
    public final double grams;
    public final double meters;
    public final int jobs;
    /**
     * Kept beside jobs as a separate count; the constructor checks neither value.
     */
    public final int pendingJobs;

    public UsageRow(String key, double grams, double meters, int jobs, int pendingJobs) {
        this.key = key;
        this.grams = grams;
        this.meters = meters;
        this.jobs = jobs;
        this.pendingJobs = pendingJobs;
    }
}
