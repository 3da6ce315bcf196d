package unnamed;

/** One raw printer message for the raw archive: time, direction, topic and payload text. */
public final class IncomingMessage {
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
        return java.time.Instant.ofEpochMilli(timestamp) + " " + (direction == Direction.IN ? "in" : "out") + " " + topic
                + " " + payload;
    }
}
