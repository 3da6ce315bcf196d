/*
 * Forwards each routing call to one prebuilt handler around a spool-status coroutine, passing the
 * context and the continuation through unchanged.
 */
package unnamed;

import io.ktor.server.routing.RoutingContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * PUT /api/spools/{id}: handed to ConfirmSpoolStatusCoroutine (fields, status, confirm and merge
 * into a suggestion).
 */
public final class UpdateHandler implements Function2<RoutingContext, Continuation<? super kotlin.Unit>, Object> {
    public final Function2<RoutingContext, Continuation<? super kotlin.Unit>, Object> target;

    public UpdateHandler(DatabaseHolder holder, Continuation completion) {
        // The handler is built once here, so every request goes through the same wrapped coroutine
        // instance; the completion argument is not used.
        this.target = RouteBuilder.handlerOf(new ConfirmSpoolStatusCoroutine(holder, null));
    }

    @Override
    public Object invoke(RoutingContext context, Continuation<? super kotlin.Unit> continuation) {
        return target.invoke(context, continuation);
    }
}
