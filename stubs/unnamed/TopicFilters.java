// Stand-in for the MQTT client's subscribe builder step topicFilter(String) (renamed): a subscription to one topic
// filter with the builder's default options.
package unnamed;

public final class TopicFilters {
    private TopicFilters() {
    }

    /** A subscription to filter at the default QoS (exactly once), with the same options the subscribe builder adds. */
    public static Subscription parse(String filter) {
        return new Subscription(new TopicFilter(filter), QosLevel.EXACTLY_ONCE, false, 1, false);
    }
}
