// Stand-in for a Ktor StatusPages handler lambda (renamed): kinds 0 to 3 answer a failure of their class through the
// app's RequestErrorHandler, kind 4 a status.
package unnamed;

import io.ktor.server.application.ApplicationCall;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class ExceptionHandler implements Function3<ApplicationCall, Throwable, Continuation<? super kotlin.Unit>, Object> {

    public final int arity;
    public final Object continuation;
    public final byte kind;

    public ExceptionHandler(int arity, Object continuation, byte kind) {
        this.arity = arity;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(ApplicationCall call, Throwable error, Continuation<? super kotlin.Unit> continuation) {
        ServerCallExecutor executor = new ServerCallExecutor(call);
        switch (kind) {
            case 0:
                return RequestErrorHandler.INSTANCE.handleStatusException(executor, (StatusException) error, continuation);
            case 1:
                return RequestErrorHandler.INSTANCE.handleRetry(executor, (RetryError) error, continuation);
            case 2:
                return RequestErrorHandler.INSTANCE.handleIllegalArgument(executor, (IllegalArgumentException) error, continuation);
            default:
                return RequestErrorHandler.INSTANCE.handleThrowable(executor, error, continuation);
        }
    }

    /** Kind 4: the answer for a status the call ended with. */
    public Object status(ApplicationCall call, io.ktor.http.HttpStatusCode status, Continuation<? super kotlin.Unit> continuation) {
        return RequestErrorHandler.INSTANCE.handleOwner(new ServerCallExecutor(call), new FlowOwner(status), continuation);
    }
}
