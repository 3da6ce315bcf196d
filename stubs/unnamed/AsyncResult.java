// Stand-in for a single-result reactive source of the MQTT client.
package unnamed;

public interface AsyncResult {
    /** Delivers the result or error to observer. */
    void subscribeWith(FutureObserver observer);
}
