// Stand-in: a Ktor server call seen as the merged code's RequestExecutor, the way the status-page handlers take it.
// Only the server-side members are backed; the HTTP-client ones have no server call behind them.
package unnamed

import io.ktor.server.application.ApplicationCall

class ServerCallExecutor(val call: ApplicationCall) : RequestExecutor, kotlinx.coroutines.CoroutineScope by call {
    override fun request(): io.ktor.server.request.ApplicationRequest = call.request
    override fun parameters(): io.ktor.http.Parameters = call.parameters
    override fun getConfig(): CallRequest = CallRequest(call.application)
    override fun getAttributes(): Attributes2 = throw UnsupportedOperationException("client call")
    override fun getClient(): HttpClient = throw UnsupportedOperationException("client call")
    override suspend fun handleAttempt(urlString: Any?, type: TypeInfo): Any? = throw UnsupportedOperationException("client call")
    override suspend fun execute(context: TypeInfo): Any? = throw UnsupportedOperationException("client call")
    override fun getRequest(): HttpRequest = throw UnsupportedOperationException("client call")
    override fun getRoute(): Route = throw UnsupportedOperationException("client call")
}
