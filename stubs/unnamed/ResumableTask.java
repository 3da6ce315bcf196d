// Stand-in for a merged kotlinx.coroutines suspend lambda (kind picks the body) that also serves as one server-sent event (data and event name).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class ResumableTask implements CoroutineBlock {
    public final String data;
    public final String event;
    public final Object first;
    public final Object second;
    public final byte kind;

    /** One server-sent event: its data and its event name. */
    public ResumableTask(String data, String event) {
        this.data = data;
        this.event = event;
        this.first = null;
        this.second = null;
        this.kind = -1;
    }

    /**
     * Unlike a Kotlin suspend lambda, which keeps completion as the continuation it resumes when
     * done, this stub drops it.
     */
    public ResumableTask(Object first, Object second, Continuation completion, byte kind) {
        this.data = null;
        this.event = null;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /**
     * Kind 18 collects the source (second) into the collector (first). Kind 23 runs the block
     * (second) and completes the deferred (first) with its outcome.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        Continuation<Object> outer = (Continuation<Object>) continuation;
        switch (kind) {
            case 18:
                return ((Function2<Object, Object, Object>) second).invoke(first, outer);
            case 23: {
                Continuation<Object> completing = new Continuation<Object>() {
                    @Override
                    public CoroutineContext getContext() {
                        return outer.getContext();
                    }

                    @Override
                    public void resumeWith(Object result) {
                        complete(result);
                        outer.resumeWith(result);
                    }
                };
                Object result;
                try {
                    result = ((Function2<Object, Object, Object>) second).invoke(scope, completing);
                } catch (Throwable t) {
                    complete(new kotlin.Result.Failure(t));
                    throw t;
                }
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    complete(result);
                }
                return result;
            }
            default:
                throw new IllegalStateException("ResumableTask kind " + kind + " has no body here");
        }
    }

    private void complete(Object result) {
        if (first instanceof kotlinx.coroutines.CompletableDeferred) {
            kotlinx.coroutines.CompletableDeferred<Object> deferred = (kotlinx.coroutines.CompletableDeferred<Object>) first;
            if (result instanceof kotlin.Result.Failure) {
                deferred.completeExceptionally(((kotlin.Result.Failure) result).exception);
            } else {
                deferred.complete(result);
            }
        } else if (first instanceof CompletableSignal) {
            ((CompletableSignal) first).complete(result);
        }
    }
}
