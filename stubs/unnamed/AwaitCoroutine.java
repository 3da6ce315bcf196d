// Stand-in for a merged kotlinx.coroutines suspend lambda (kind picks the body): kind 2 awaits a deferred.
package unnamed;

import kotlin.coroutines.Continuation;

public final class AwaitCoroutine implements CoroutineBlock {
    public final Object target;
    public final byte kind;

    public AwaitCoroutine(Object target, Continuation<?> completion, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 2 suspends until the deferred (target) completes and returns its value. */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        if (kind == 2) {
            return ((DeferredResult) target).deferred.await((Continuation<Object>) continuation);
        }
        throw new IllegalStateException("AwaitCoroutine kind " + kind + " has no body here");
    }
}
