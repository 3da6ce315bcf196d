// Stand-in for kotlinx.coroutines' CompletableDeferred (renamed): a value completed once, read when done.
package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

public final class DeferredResult implements CompletableSignal {
    /** The real deferred that holds the outcome. */
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

    /** Completes with value, or exceptionally when value is a failed Result; false when already complete. */
    @Override
    public boolean complete(Object value) {
        // Unlike CompletableDeferred.complete, a failed Result fails the deferred here, as
        // completeWith does.
        if (value instanceof kotlin.Result.Failure) {
            return deferred.completeExceptionally(((kotlin.Result.Failure) value).exception);
        }
        return deferred.complete(value);
    }

    public boolean isCompleted() {
        return deferred.isCompleted();
    }

    /** The value of a completed deferred; throws its failure. */
    public Object getCompleted() {
        return deferred.getCompleted();
    }
}
