// Stand-in for a Ktor StatusPages status handler wrapping its lambda (renamed): runs it for the call that ended with
// the status.
package unnamed;

import io.ktor.http.HttpStatusCode;
import io.ktor.http.content.OutgoingContent;
import io.ktor.server.application.ApplicationCall;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

public final class StatusHandler implements Function4<ApplicationCall, OutgoingContent, HttpStatusCode, Continuation<? super kotlin.Unit>, Object> {

    public final ExceptionHandler handler;
    public final Object continuation;
    public final byte kind;

    public StatusHandler(ExceptionHandler handler, Object continuation, byte kind) {
        this.handler = handler;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(ApplicationCall call, OutgoingContent content, HttpStatusCode status, Continuation<? super kotlin.Unit> continuation) {
        return handler.status(call, status, continuation);
    }
}
