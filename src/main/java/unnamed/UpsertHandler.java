/*
 * Passes every routing call straight to one prebuilt handler and returns its result.
 */
package unnamed;

import io.ktor.server.routing.RoutingContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * POST /api/printers (kind 0) and PUT /api/printers/{id} (kind 1): handed to
 * PrinterConfigCoroutine, which creates or updates the printer.
 */
public final class UpsertHandler implements Function2<RoutingContext, Continuation<? super kotlin.Unit>, Object> {
    public final Function2<RoutingContext, Continuation<? super kotlin.Unit>, Object> target;

    public UpsertHandler(DatabaseHolder holder, Continuation completion, byte kind) {
        // The kind is fixed into the coroutine when the route is built, so each handler instance
        // keeps the one kind it was made with; the completion argument is not used.
        this.target = RouteBuilder.handlerOf(new PrinterConfigCoroutine(holder, kind));
    }

    @Override
    public Object invoke(RoutingContext context, Continuation<? super kotlin.Unit> continuation) {
        return target.invoke(context, continuation);
    }
}
