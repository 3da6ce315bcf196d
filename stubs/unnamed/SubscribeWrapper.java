// Stand-in for the MQTT client's view of a SUBSCRIBE message as handed to the API.
package unnamed;

public final class SubscribeWrapper {
    public final SubscribeMessage message;

    public SubscribeWrapper(SubscribeMessage message) {
        this.message = message;
    }
}
