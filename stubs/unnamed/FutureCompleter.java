// Stand-in for a renamed whenComplete callback: kind 0 completes the target future with the result or the failure.
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

public final class FutureCompleter implements BiConsumer<Object, Throwable> {
    public final CompletableFuture target;
    public final byte kind;

    public FutureCompleter(CompletableFuture target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value, Throwable error) {
        // kind is ignored, so every instance completes the target as kind 0 does.
        if (error != null) {
            target.completeExceptionally(error);
        } else {
            target.complete(value);
        }
    }
}
