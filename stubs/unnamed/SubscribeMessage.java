// Stand-in for the MQTT client's SUBSCRIBE message.
package unnamed;

import java.util.List;

public final class SubscribeMessage {
    public final List subscriptions;

    public SubscribeMessage(SubscriptionSet set) {
        this.subscriptions = set.items;
    }
}
