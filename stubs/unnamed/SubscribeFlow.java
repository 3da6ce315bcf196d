// Stand-in for the MQTT client's SUBSCRIBE flow (send a SUBSCRIBE, complete with the SUBACK).
package unnamed;

import java.util.concurrent.Executor;

public final class SubscribeFlow {
    public final SubscribeMessage message;
    public final ClientContext context;
    public final byte kind;

    public SubscribeFlow(SubscribeMessage message, ClientContext context, byte kind) {
        this.message = message;
        this.context = context;
        this.kind = kind;
    }

    /**
     * The flow observed on executor. This client has no SUBSCRIBE transport of its own (MQTT goes
     * through the Netty codec), so the observer completes with that failure on the executor.
     */
    public AsyncResult observeOn(Executor executor) {
        return observer -> executor.execute(() -> observer.completeExceptionally(
                new UnsupportedOperationException("SUBSCRIBE is sent through the Netty MQTT codec, not this flow")));
    }
}
