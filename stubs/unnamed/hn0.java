// Stand-in for a renamed suspend lambda (kind 3: StatusPages' handler step): calls the exception handler with the
// failed call and its cause.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class hn0 {
    private final Function3 handler;
    private final Object call;
    private final Throwable cause;
    private final Continuation<Object> completion;
    private final int kind;

    public hn0(Function3 handler, Object call, Throwable cause, Continuation<Object> completion, int kind) {
        this.handler = handler;
        this.call = call;
        this.cause = cause;
        this.completion = completion;
        this.kind = kind;
    }

    /** invokeSuspend: the handler's result, or COROUTINE_SUSPENDED when it suspends. */
    public Object q(Object result) {
        return handler.invoke(call, cause, completion);
    }
}
