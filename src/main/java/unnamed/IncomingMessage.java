/*
 * Carries one raw printer message, stamped at construction with a process-wide sequence number,
 * and formats it as one text line.
 */
package unnamed;

/** One raw printer message for the raw archive: time, direction, topic and payload text. */
public final class IncomingMessage {
    /**
     * Being atomic, the counter gives distinct ids even when messages are built on several
     * threads; the first id is 1.
     */
    private static final java.util.concurrent.atomic.AtomicLong NEXT_ID = new java.util.concurrent.atomic.AtomicLong();

    /** A number unique in this process, in arrival order: the key the log screen expands a message by. */
    public final long id = NEXT_ID.incrementAndGet();
    public final long timestamp;
    public final Direction direction;
    public final String topic;
    public final String payload;

    public IncomingMessage(long timestamp, Direction direction, String topic, String payload) {
        this.timestamp = timestamp;
        this.direction = direction;
        this.topic = topic;
        this.payload = payload;
    }

    /** The message as the raw data screen lists it: time (UTC), direction, topic and payload. */
    @Override
    public String toString() {
        // Instant's toString gives ISO-8601 in UTC; any direction other than IN prints as "out".
        return java.time.Instant.ofEpochMilli(timestamp) + " " + (direction == Direction.IN ? "in" : "out") + " " + topic
                + " " + payload;
    }
}
