// Stands in for the MQTT client's SUBSCRIBE message (renamed): its subscriptions in order.
package unnamed;

public final class Subscriptions {
    public final Entries entries;

    public Subscriptions(Entries entries) {
        this.entries = entries;
    }
}
