// Stand-in for a merged Kotlin suspend lambda (kind picks the body): kind 2 stops the job a toggle held
// before the new one goes on.
package unnamed;

import kotlin.coroutines.Continuation;

public final class JobSwapCoroutine implements CoroutineBlock {
    public final Object previous;
    public final ToggleState toggle;
    public final byte kind;

    public JobSwapCoroutine(Object previous, ToggleState toggle, Continuation<?> completion, byte kind) {
        this.previous = previous;
        this.toggle = toggle;
        this.kind = kind;
    }

    /** Kind 2: cancels the previous job and waits for it to finish (cancelAndJoin). */
    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        if (kind != 2) {
            throw new IllegalStateException("JobSwapCoroutine kind " + kind + " has no body here");
        }
        if (previous instanceof kotlinx.coroutines.Job) {
            return kotlinx.coroutines.JobKt.cancelAndJoin((kotlinx.coroutines.Job) previous,
                    (Continuation<? super kotlin.Unit>) continuation);
        }
        // A JobElement is only cancelled and the call returns at once, whereas kotlinx's
        // cancelAndJoin also suspends until the job completes.
        if (previous instanceof JobElement) {
            ((JobElement) previous).cancel(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
