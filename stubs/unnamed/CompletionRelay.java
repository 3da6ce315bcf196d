// Stand-in for the MQTT client's relay of a future's outcome into another future.
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

public final class CompletionRelay implements BiConsumer {
    public final CompletableFuture target;
    public final byte kind;

    public CompletionRelay(CompletableFuture target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value, Object error) {
        if (error != null) {
            target.completeExceptionally((Throwable) error);
        } else {
            target.complete(value);
        }
    }
}
