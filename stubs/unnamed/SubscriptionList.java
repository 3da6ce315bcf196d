// Stand-in for the MQTT subscribe builder's growing list of subscriptions.
package unnamed;

import java.util.ArrayList;

public final class SubscriptionList {
    public final ArrayList items;
    public int size;

    public SubscriptionList(int capacity) {
        this.items = new ArrayList(capacity);
    }

    public void add(Subscription subscription) {
        items.add(subscription);
        size = items.size();
    }

    /** An immutable snapshot of the subscriptions added so far. */
    public SubscriptionSet build() {
        return new SubscriptionSet(java.util.Collections.unmodifiableList(new ArrayList(items)));
    }
}
