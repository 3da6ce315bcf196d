// Stand-in for Kotlin's RestrictedSuspendLambda (renamed): a suspend lambda made per call with k(completion, value)
// and run with q.
package unnamed;

public abstract class t25 extends SuspendLambda implements oh0 {
    protected t25(int arity, ValueSink completion) {
        super(arity, completion);
    }

    /** create: a fresh copy bound to completion and the receiver value. */
    public abstract oh0 k(oh0 completion, Object value);

    /** The body under its shortened name. */
    public abstract Object q(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return q(result);
    }
}
