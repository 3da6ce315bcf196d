/*
 * Wraps one Subscription as a subscription spec, delegating equality and hashing to it.
 */
package unnamed;

public final class SubscriptionHolder implements SubscriptionSpec {
	public final Subscription subscription;

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SubscriptionHolder)) {
			return false;
		} else {
			final SubscriptionHolder other = (SubscriptionHolder) o;
			return this.subscription.equals(other.subscription);
		}
	}

	@Override
	public final int hashCode() {
		return this.subscription.hashCode();
	}

	@Override
	public final String toString() {
		final Subscription subscription = this.subscription;
		// Only the topic filter and qos are printed, inside MqttSubscription{...}.
		final String fields = "topicFilter=" + subscription.topicFilter + ", qos=" + subscription.qos;
		return "MqttSubscription{" + fields + "}";
	}

	/**
	 * subscription must be non-null, since equals and hashCode call it directly.
	 */
	public SubscriptionHolder(final Subscription subscription) {
		this.subscription = subscription;
	}
}
