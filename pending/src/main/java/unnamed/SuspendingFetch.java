/*
 * Continuation frame that holds a suspended request's locals; invokeSuspend stores the result,
 * sets the sign bit of label and re-enters RequestExecutor.execute with this frame and a null
 * first argument.
 */
package unnamed;

public final class SuspendingFetch extends ContextualContinuation {
    public mo1 method;
    public ResponseHandler handler;
    public FetchClient client;
    public RequestBuilder builder;
    public CharSequence body;
    public String path;
    public int label;
    public Object result;

    public SuspendingFetch(ValueSink completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RequestExecutor.execute(null, this);
    }
}
