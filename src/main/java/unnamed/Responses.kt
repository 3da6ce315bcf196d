package unnamed

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.response.respondText

/** Plain-text answers of the error handlers. */
object Responses {
    /** Answers the call with the status and the text as text/plain. */
    @JvmStatic
    suspend fun respondText(call: Any, status: HttpStatusCode, text: String) {
        ((call as? ServerCallExecutor)?.call ?: call as ApplicationCall).respondText(text, ContentType.Text.Plain, status)
    }

    /** Answers the call with the status stand-in's real status and the text as text/plain. */
    @JvmStatic
    suspend fun respondText(call: Any, status: FlowOwner, text: String) = respondText(call, status.code, text)
}
