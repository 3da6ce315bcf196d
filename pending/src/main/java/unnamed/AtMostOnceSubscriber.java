/*
 * Subscriber whose acceptSubscriber rejects a null subscriber unless the pipeline header's QoS is
 * AT_MOST_ONCE, then leaves acceptance to BaseSubscriber.
 */
package unnamed;

public final class AtMostOnceSubscriber extends BaseSubscriber {

    public long sequence;
    public boolean completed;
    public final Message pipeline;

    public AtMostOnceSubscriber(Message pipeline) {
        super((byte) 11, false);
        this.pipeline = pipeline;
    }

    @Override // unnamed.BaseSubscriber
    public final SubscriptionHandle accept(Object obj) {
        // The cast fails with ClassCastException for any argument that is not a
        // BackpressureSubscriber.
        return acceptSubscriber((BackpressureSubscriber) obj);
    }

    public final SubscriptionHandle acceptSubscriber(BackpressureSubscriber subscriber) {
        if (((FixedHeader) this.pipeline.header).qos != QosLevel.AT_MOST_ONCE) {
            // getClass() throws NullPointerException when subscriber is null, so this branch works
            // as a null check.
            subscriber.getClass();
        }
        return super.accept(subscriber);
    }
}
