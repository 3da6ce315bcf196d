package unnamed

// Forwards the intercepted subject to the handler together with the context's request data
fun interceptorLambda(
    handler: suspend (TypedGetWrapper, io.ktor.server.application.PipelineCall, Any?) -> Unit,
): suspend (InterceptorContext, Any?) -> Unit = { context, subject ->
    handler(TypedGetWrapper(context), context.context, subject)
}

// Runs the shared block on the controller's context
fun sessionLambda(
    controller: RequestEngine,
): suspend (SessionScope, SessionEvent) -> Unit = { scope, event ->
    kotlinx.coroutines.withContext(controller.handler, SharedFlowBlock(controller, event, scope, null))
}
