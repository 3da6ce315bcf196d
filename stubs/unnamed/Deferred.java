// Stand-in for kotlinx.coroutines' CompletableDeferred (kotlinx.coroutines.CompletableDeferred does the work).
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class Deferred<T> implements CompletableSignal {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

    @Override
    public boolean complete(Object value) {
        return deferred.complete(value);
    }

    public boolean fail(Throwable cause) {
        return deferred.completeExceptionally(cause);
    }
}
