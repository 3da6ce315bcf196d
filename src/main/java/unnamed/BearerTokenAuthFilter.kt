/*
 * Builds a request interceptor that first rejects state-changing requests from another site. Then,
 * except for /login, /logout and exempt calls, it demands a bearer token that matches the stored
 * one. The token is read from the Authorization header, or else from a cookie. A failure answers
 * 401 with either JSON or an HTML page, and each rejection calls finish so the pipeline stops
 * there.
 */
package unnamed

import io.ktor.http.withCharset
import java.security.MessageDigest

fun getFirstServerConfig(
    exemptionChecker: ServerConfig
): suspend PipelineContext.(Unit) -> Unit = intercept@{
    val call = context as ServerCall
    val path = ResultUtils.path(call.getRequest())

    // Sec-Fetch-Site/Origin-controle voor de methoden in StateChangingMethods
    if (StateChangingMethods.methods.contains(RequestPoints.local(call.getRequest()).method)) {
        val fetchSite = call.getRequest().getHeaders().get("Sec-Fetch-Site")?.lowercase()
        var sameSite = false
        if (fetchSite != "cross-site") {
            val origin = call.getRequest().getHeaders().get("Origin")
            if (origin == null) {
                sameSite = true
            } else {
                val host = call.getRequest().getHeaders().get("Host")
                if (host != null && (origin.equals("http://" + host, ignoreCase = true)
                            || origin.equals("https://" + host, ignoreCase = true))
                ) {
                    sameSite = true
                }
            }
        }
        if (!sameSite) {
            call.respondText(
                JsonUtils.objectOf(JsonField("error", "Anfrage von fremder Seite abgelehnt")).toString(),
                ContentTypes.standard, FlowOwner.FORBIDDEN
            )
            finish()
            return@intercept
        }
    }

    if (path == "/login" || path == "/logout" || exemptionChecker.isExempt(call)) {
        return@intercept
    }

    // Bearer-token check
    var token: String? = null
    // 1) Authorization: Bearer <token>
    call.getRequest().getHeaders().get("Authorization")?.let { header ->
        val h = header.trim()
        if (h.startsWith("Bearer ", ignoreCase = true)) {
            // Example: "  Bearer abc " trims to "Bearer abc", and the text after the
            // seven-character prefix, trimmed, gives abc.
            token = h.substring(7).trim()
        }


    }
    // 2) fallback: cookie 'bt_token'
    if (token == null) {
        val cookies = call.getRequest().getCookies()
        val raw = cookies.rawCookies.value["bt_token"]
        if (raw != null) {
            val encoding = CookieEncoding.URI_ENCODING
            val cacheKey = JsonField(encoding, "bt_token")
            val decoder = CookieDecoder(raw, encoding, 4)
            val cacheMap = cookies.cache.map
            // The decoded value is stored in the cookie cache under the encoding and name, so a
            // later lookup with the same key reuses it.
            token = cacheMap.computeIfAbsent(cacheKey, ComputeFunction(DecodeFunction(decoder, 18), 0)) as String?
        }
    }
    // 3) constant-time vergelijking met het verwachte token
    val expected = exemptionChecker.tokenStore.load()
    val presented = token
    if (presented != null) {
        val a = presented.toByteArray(Charsets.UTF_8)
        val b = expected.toByteArray(Charsets.UTF_8)
        // A missing token never reaches this comparison, and arrays of different length compare
        // unequal.
        if (MessageDigest.isEqual(a, b)) {
            return@intercept
        }
    }
    HeaderUtils.append(call.getResponse(), "WWW-Authenticate", "Bearer realm=\"bambu-telemetry\"")
    // Example: /api and /api/jobs get JSON, while /apix or /status get the HTML page.
    if (path != "/api" && !path.startsWith("/api/")) {
        // niet-API: foutpagina
        call.respondText(
            ErrorPages.render(null), TextContentTypes.HTML.withCharset(Charsets.UTF_8), FlowOwner.UNAUTHORIZED
        )
    } else {
        call.respondText(
            JsonUtils.objectOf(JsonField("error", "Token fehlt oder ungültig")).toString(),
            ContentTypes.standard, FlowOwner.UNAUTHORIZED
        )
    }
    finish()
}
