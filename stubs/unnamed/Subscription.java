// Stands in for the MQTT client's subscription (renamed): topic filter, QoS and the MQTT 5 options.
package unnamed;

import java.util.Objects;

/**
 * Value type for a subscription: equality and hash cover all five fields, so two subscriptions
 * differing only in one MQTT 5 option are not equal.
 */
public final class Subscription {
    public final TopicFilter topicFilter;
    public final QosLevel qos;
    public final boolean noLocal;
    public final int retainHandling;
    public final boolean retainAsPublished;

    public Subscription(TopicFilter topicFilter, QosLevel qos, boolean noLocal, int retainHandling, boolean retainAsPublished) {
        this.topicFilter = topicFilter;
        this.qos = qos;
        this.noLocal = noLocal;
        this.retainHandling = retainHandling;
        this.retainAsPublished = retainAsPublished;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Subscription)) {
            return false;
        }
        Subscription that = (Subscription) o;
        return topicFilter.equals(that.topicFilter) && qos == that.qos && noLocal == that.noLocal
                && retainHandling == that.retainHandling && retainAsPublished == that.retainAsPublished;
    }

    @Override
    public int hashCode() {
        return Objects.hash(topicFilter, qos, noLocal, retainHandling, retainAsPublished);
    }
}
