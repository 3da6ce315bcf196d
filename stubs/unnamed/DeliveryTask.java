// Stand-in for the delivery of a mapped value under its key.
package unnamed;

public final class DeliveryTask {
    public final DataPayload data;
    public final Object value;
    public final ActionKey key;

    public DeliveryTask(DataPayload data, Object value, ActionKey key) {
        this.data = data;
        this.value = value;
        this.key = key;
    }
}
