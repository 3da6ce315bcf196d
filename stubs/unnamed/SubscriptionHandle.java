// Stands in for the Reactive Streams Subscription (renamed) used by the MQTT client's RxJava.
package unnamed;

public interface SubscriptionHandle {
}
