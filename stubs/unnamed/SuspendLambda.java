// Stand-in for Kotlin's SuspendLambda (renamed): the continuation of a suspend lambda, created per call
// with create and run with invokeSuspend; its completion may be a real Kotlin continuation.
package unnamed;

public abstract class SuspendLambda extends ContextualContinuation implements Continuation<Object>, ContinuationHandle, Resumable {
    private static final String NOT_OVERRIDDEN = "create(Any?;Continuation) has not been overridden";

    /** The number of parameters of the lambda, the continuation included. */
    public final int arity;

    protected SuspendLambda(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(ContinuationSink.of(completion));
        this.arity = arity;
    }

    /** Runs the lambda body with the resumed result; a subclass overrides this or q. */
    @Override
    public Object invokeSuspend(Object result) {
        return q(result);
    }

    /** The body under its shortened name. */
    public Object q(Object result) {
        throw new UnsupportedOperationException(getClass().getName() + " has no lambda body");
    }

    /** A fresh copy of the lambda bound to completion and its receiver value. */
    public ValueSink create(ValueSink completion, Object value) {
        throw new UnsupportedOperationException(NOT_OVERRIDDEN);
    }

    /** A fresh copy of the lambda bound to completion and its receiver value. */
    public ContinuationHandle create(ContinuationHandle completion, Object value) {
        throw new UnsupportedOperationException(NOT_OVERRIDDEN);
    }

    /** A fresh copy of the lambda bound to completion and its receiver value. */
    public Continuation<?> create(Continuation<?> completion, Object value) {
        throw new UnsupportedOperationException(NOT_OVERRIDDEN);
    }

    /** A fresh copy of the lambda bound to completion and its receiver value. */
    public Resumable create(Resumable completion, Object value) {
        throw new UnsupportedOperationException(NOT_OVERRIDDEN);
    }

    /** A fresh copy of a receiver-less lambda bound to completion. */
    public kotlin.coroutines.Continuation<Object> i(kotlin.coroutines.Continuation<Object> completion) {
        throw new UnsupportedOperationException("create(Continuation) has not been overridden");
    }
}
