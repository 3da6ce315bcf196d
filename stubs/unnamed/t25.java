// Stand-in for Kotlin's RestrictedSuspendLambda (renamed): a suspend lambda made per call with k(completion, value)
// and run with q.
package unnamed;

public abstract class t25 extends SuspendLambda implements oh0 {
    protected t25(int arity, ValueSink completion) {
        super(arity, completion);
    }

    /** create: a fresh copy bound to completion and the receiver value; a lambda taking no receiver does not override it. */
    public oh0 k(oh0 completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    /** The body under its shortened name; a lambda overriding invokeSuspend does not override it. */
    public Object q(Object result) {
        throw new UnsupportedOperationException(getClass().getName() + " has no lambda body");
    }

    /** create: a fresh copy of a receiver-less lambda bound to completion. */
    public ValueSink create(ValueSink completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }

    @Override
    public Object invokeSuspend(Object result) {
        return q(result);
    }
}
