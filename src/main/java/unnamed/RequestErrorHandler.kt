/*
 * Suspend handlers that turn request failures into text responses and pass calls along a server
 * pipeline. A status exception keeps its own status, RetryError maps to UNPROCESSABLE,
 * IllegalArgumentException to BAD_REQUEST, and any other Throwable to SERVER_ERROR. The remaining
 * methods unpack a pipeline step or context, apply a filter such as an ignored request type or an
 * exact path match, and then hand the context on.
 */
package unnamed

import java.io.File
import java.io.InputStream

internal object RequestErrorHandler {
    suspend fun handleStatusException(executor: RequestExecutor, error: StatusException) {
        // With no exception message, the status's own description becomes the body.
        Responses.respondText(executor, error.status, error.message ?: error.status.description)
    }

    suspend fun handleRetry(executor: RequestExecutor, error: RetryError) {
        Responses.respondText(executor, FlowOwner.UNPROCESSABLE, error.message ?: "Keine 3MF")
    }

    suspend fun handleIllegalArgument(
        executor: RequestExecutor,
        error: IllegalArgumentException,
    ) {
        Responses.respondText(executor, FlowOwner.BAD_REQUEST, error.message ?: "Ungültige Anfrage")
    }

    suspend fun handleThrowable(executor: RequestExecutor, error: Throwable) {
        // Only the simple class name is sent, so the exception message does not reach the
        // response.
        Responses.respondText(executor, FlowOwner.SERVER_ERROR, error.javaClass.simpleName)
    }

    // Only API routes get a text body for this status.
    suspend fun handleOwner(executor: RequestExecutor, owner: FlowOwner) {
        if (Strings.endsWith(ServerUtils.uriOf(executor.request()), "/api", false)) {
            Responses.respondText(executor, owner, "Nicht gefunden")
        }
    }

    suspend fun handleSource(loader: FlowSource, source: CallRequest) {
        loader.invoke(source)
    }

    suspend fun handleRequest(call: PipelineConstructorCall, context: ServerRequestContext) {
        val entries = (call.config as RequestTypeConfig).entries
        val typeInfo = RequestTypes.typeOf(context)
        val requestType = typeInfo.type
        // An ignored type ends the call here: nothing is proceeded with, and only a trace line is
        // logged when tracing is on.
        if ((call.config as RequestTypeConfig).ignoredTypes.contains(requestType)) {
            val logger = RequestLogging.logger
            // The trace check keeps the message string from being built when trace logging is off.
            if (ServerUtils.isTraceEnabled(logger)) {
                logger.trace("Skipping for request type $requestType because the type is ignored.")
            }
        } else {
            // For a type that is not ignored, the pipeline continues with a ConversionTask
            // carrying the context, the configured entries and the detected type info.
            call.proceedWith(ConversionTask(context, entries, typeInfo, null))
        }
    }

    suspend fun handlePipeline(handler: PipelineHandler, step: hp3) {
        val wrapper = CallWrapper(step)
        val context = step.subject as ServerRequestContext
        val callContext = step.context() as CallContext
        handler.invoke(wrapper, context, callContext)
    }

    suspend fun handleIntercept(interceptor: PipelineInterceptor, step: hp3) {
        interceptor.intercept(step)
    }

    suspend fun handleRoute(handler: RouteHandler, context: ServerRequestContext) {
        // The request path must equal the handler's path exactly, or the handler is not called.
        if (Utf8Codec.areEqual(ServerUtils.pathOf(context.request), handler.path)) {
            handler.handle(context)
        }
    }

    suspend fun handleRouteStep(handler: RouteHandler, step: hp3) {
        // Same exact path check as handleRoute, with the context taken from the step's subject.
        if (Utf8Codec.areEqual(ServerUtils.pathOf((step.subject as ServerRequestContext).request), handler.path)) {
            val context = step.subject as ServerRequestContext
            handler.handle(context)
        }
    }

    /**
     * The file and stream copy runs through IoTasks, and its result is returned as is.
     */
    suspend fun handleStream(file: File, stream: InputStream): Any? =
        IoTasks.execute(FileStreamTask(file, stream, 9))

    // Emits the first value that differs from the initial one, or the initial one.
    suspend fun handleRequestBody(request: Request, handlers: Array<Any?>) {
        val values = handlers as Array<StateValue>
        // For values [initial, a, b] the payload is a; an empty array or one holding only initial
        // yields initial.
        val payload = values.firstOrNull { !Utf8Codec.areEqual(it, StateValues.initial) } ?: StateValues.initial
        request.emit(payload)
    }
}
