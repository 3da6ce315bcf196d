package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import at.elsavo.bambutelemetry.service.TelemetryService
import io.ktor.http.ContentType
import io.ktor.http.Cookie
import io.ktor.http.HttpStatusCode
import io.ktor.http.withCharset
import io.ktor.server.response.respondRedirect
import io.ktor.server.response.respondText
import java.security.MessageDigest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class AppCoroutine(private val database: DatabaseHolder?) : CoroutineBlock {
    private var printer: PrinterEntity? = null
    private var live: Container? = null
    private var context: Context? = null
    private var messages: Container? = null

    /** As the raw-data screen's loader (LogScreensKt): polls the printer's messages into the screen's states. */
    constructor(printer: PrinterEntity?, live: Container, context: Context, messages: Container, completion: Any?) : this(null) {
        this.printer = printer
        this.live = live
        this.context = context
        this.messages = messages
    }

    /** The loader's body as the screen's effect runs it (scope, continuation): pollSamples over the screen's states. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val entity = printer
        val block: suspend () -> Unit = {
            pollSamples(entity?.let { PrinterInfo(it.id.toString(), it.ip, it.serial, null) }, live!!.asComposeState(), context!!, messages!!.asComposeState())
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }

    suspend operator fun invoke(scope: CallScope) {
        val call = scope.call
        val cookie = call.request.queryParameters["token"]?.trim()
        // Without a token, an already authorized caller goes home and anyone else gets the login
        // page with 401.
        if (cookie.isNullOrEmpty()) {
            if (database!!.isAuthorized(call)) {
                call.respondRedirect("/")
                return
            }
            call.respondText(
                loginPage(null),
                ContentType.Text.Html.withCharset(Charsets.UTF_8),
                HttpStatusCode.Unauthorized,
            )
            return
        }
        val expected = database!!.authToken.load()
        // Constant-time comparison of the submitted token with the stored one.
        if (MessageDigest.isEqual(
                cookie.toByteArray(Charsets.UTF_8),
                expected.toByteArray(Charsets.UTF_8),
            )
        ) {
            // The cookie is the bt_token the auth filter reads. maxAge is in seconds: 34560000 s is 400 days. SameSite=Strict keeps the cookie off
            // cross-site requests.
            call.response.cookies.append(
                Cookie(name = "bt_token", value = cookie, maxAge = 34560000, extensions = mapOf("SameSite" to "Strict")),
            )
            val next = call.request.queryParameters["next"]
                ?.takeIf { it.startsWith("/") && !it.startsWith("//") && '\\' !in it }
            call.respondRedirect(next ?: "/")
            return
        }
        call.respondText(
            loginPage("Token ungültig."),
            ContentType.Text.Html.withCharset(Charsets.UTF_8),
            HttpStatusCode.Unauthorized,
        )
    }
}

/**
 * Refreshes samples every 2 s while the service buffer is live. With no service it loads stored
 * history once and returns. A null printer returns at once.
 */
suspend fun pollSamples(
    printer: PrinterInfo?,
    live: MutableState<Boolean>,
    context: Context,
    samples: MutableState<List<TelemetrySample>>,
) {
    while (true) {
        val current = printer ?: return
        val store = TelemetryService.activeController
        // Prefer the running service's buffer; fall back to stored history when the service is not running.
        val buffered = if (store != null) {
            // Locks the store, then the entry's samples, and copies them so later appends don't
            // alter the published list.
            synchronized(store) {
                store.printers[current.id]?.let { entry ->
                    synchronized(entry.samples) { entry.samples.toList() }
                } ?: emptyList()
            }
        } else {
            null
        }
        live.value = buffered != null
        val list = buffered ?: withContext(Dispatchers.IO) { loadSamples(context, current) }
        samples.value = list.reversed()
        if (!live.value) return
        delay(2000L)
    }
}

/** A screen state of the plain renderer seen as the Compose runtime's MutableState. */
@Suppress("UNCHECKED_CAST")
private fun <T> Container.asComposeState(): MutableState<T> = object : MutableState<T> {
    override var value: T
        get() = this@asComposeState.getValue() as T
        set(v) = this@asComposeState.setValue(v)

    override fun component1(): T = value

    override fun component2(): (T) -> Unit = { value = it }
}
