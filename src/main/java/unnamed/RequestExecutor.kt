/*
 * Declares a coroutine scope that runs a typed request and exposes its config, client, attributes
 * and server-side request data.
 */
package unnamed

interface RequestExecutor : kotlinx.coroutines.CoroutineScope {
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
        // Example: a TypeInfo marked non-nullable with a null result throws RequestFailure
        // carrying that TypeInfo, while a nullable one returns null unchanged.
        val r = execute(context)
        if (!context.nullable && r == null) {
            throw RequestFailure(context)
        }
        return r
    }

    fun getRequest(): HttpRequest
    fun getRoute(): Route
    fun request(): io.ktor.server.request.ApplicationRequest
    fun parameters(): io.ktor.http.Parameters
    companion object {
        /** Runs the query on a connection of the database (read-only or in a transaction) and gives its result. */
        fun querySingle(db: RoomDatabase, readOnly: Boolean, inTransaction: Boolean, query: DatabaseQueries): Any? =
            db.perform(readOnly, inTransaction) { connection -> query.invoke(connection) }
    }
}
