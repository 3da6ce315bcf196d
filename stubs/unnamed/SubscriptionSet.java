// Stand-in for the MQTT client's immutable list of subscriptions.
package unnamed;

import java.util.List;

public final class SubscriptionSet {
    public final List items;

    public SubscriptionSet(List items) {
        this.items = items;
    }
}
