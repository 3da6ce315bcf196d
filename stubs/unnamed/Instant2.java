// Stand-in for Ktor's GMTDate (renamed): a point in time in epoch milliseconds.
package unnamed;

/**
 * Only timestamp, while Ktor's GMTDate also carries calendar fields.
 */
public final class Instant2 {
    public final long timestamp;

    public Instant2(long timestamp) {
        this.timestamp = timestamp;
    }
}
