/*
 * Holds one printer's sample query result, and bucketMs is null when the rows were not
 * downsampled. getSamples returns the same rows reference that was passed in, not a copy.
 */
package unnamed;

/** Telemetry samples of one printer: total count, bucket size when downsampled, and the rows. */
public final class SampleSeries {
    public final long printerId;
    public final long total;
    public final Long bucketMs;
    public final java.util.List rows;

    public SampleSeries(long printerId, long total, Long bucketMs, java.util.List rows) {
        this.printerId = printerId;
        this.total = total;
        this.bucketMs = bucketMs;
        this.rows = rows;
    }

    /** The sampled rows (the response's "samples"). */
    public java.util.List getSamples() {
        return rows;
    }
}
