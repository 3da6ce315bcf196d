// Stand-in for Ktor's HttpStatusCode under its renamed name zo1: the real class serves it; the companion
// constants the route handlers read keep their renamed names.
package unnamed

import io.ktor.http.HttpStatusCode

/** Ktor's HttpStatusCode, renamed. */
typealias zo1 = HttpStatusCode

/** 201 Created. */
val HttpStatusCode.Companion.l: HttpStatusCode get() = Created

/** 400 Bad Request. */
val HttpStatusCode.Companion.r: HttpStatusCode get() = BadRequest

/** 409 Conflict. */
val HttpStatusCode.Companion.x: HttpStatusCode get() = Conflict
