/*
 * Thin delegates the auth code shares: the state-changing method set, the login-page renderer and
 * a JSON object builder.
 */
package unnamed

import io.ktor.http.HttpMethod

/** The HTTP methods that change state and so get the cross-site check. */
object StateChangingMethods {
    /**
     * GET, HEAD and OPTIONS are not in the set, so they skip the cross-site check.
     */
    @JvmField
    val methods: Set<HttpMethod> = setOf(HttpMethod.Post, HttpMethod.Put, HttpMethod.Patch, HttpMethod.Delete)
}

/** The HTML page an unauthorised browser gets: the login page, with an optional error text. */
object ErrorPages {
    @JvmStatic
    fun render(message: String?): String = AppHelpers.buildLoginPage(message)
}

/** JSON object builders for API answers. */
object JsonUtils {
    /** A JSON object of the pairs, in order; each value becomes a JSON node. */
    @JvmStatic
    fun objectOf(vararg pairs: KeyPair<String, Any?>): JsonObject = Utf8Codec.jsonObjectOf(*pairs)
}
