// Stands in for the Reactive Streams Subscriber (renamed) used by the MQTT client's RxJava.
package unnamed;

public interface EventSubscriber {
    void onSubscribe(SubscriptionHandle subscription);

    void onNext(Object item);

    void onError(Throwable error);

    void onComplete();
}
