/*
 * Holds one job row's statistic fields as immutable values.
 */
package unnamed;

/** Job row as the statistics read it: id, printer, start, result, duration, ended. */
public final class JobEntity {
    public final long jobId;
    public final long printerId;
    public final long startedAt;
    public final String status;
    /**
     * The duration is a plain long, so every row carries a number here.
     */
    public final long durationSeconds;
    public final boolean ended;

    public JobEntity(long jobId, long printerId, long startedAt, String status, long durationSeconds, boolean ended) {
        this.jobId = jobId;
        this.printerId = printerId;
        this.startedAt = startedAt;
        this.status = status;
        this.durationSeconds = durationSeconds;
        this.ended = ended;
    }
}
