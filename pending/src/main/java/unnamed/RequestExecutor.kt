package unnamed

interface RequestExecutor : CallScope {
    fun getConfig(): CallRequest
    fun getAttributes(): Attributes2
    fun getClient(): HttpClient
    suspend fun handleAttempt(
        urlString: Any?,
        type: TypeInfo
    ): Any?

    suspend fun execute(context: TypeInfo): Any?

    suspend fun executeChecked(
        context: TypeInfo
    ): Any? {
        val r = execute(context)
        // A null result is accepted only when the requested type is nullable. Otherwise it throws
        // RequestFailure.
        if (!context.nullable && r == null) {
            throw RequestFailure(context)
        }
        return r
    }

    fun getRequest(): HttpRequest
    fun getRoute(): Route
}
