/*
 * Stores the resumed value, sets the sign bit of state to mark the resumption, and re-enters the
 * coroutine body with itself so the body can read both.
 */
package unnamed;

public final class ResumableContinuation3 extends ContextualContinuation {
    public final CoroutineBody body;
    public Object result;
    public int state;

    public ResumableContinuation3(CoroutineBody coroutineBody, ContextualContinuation contextualContinuation) {
        super(contextualContinuation);
        this.body = coroutineBody;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.body.resume(this);
    }
}
