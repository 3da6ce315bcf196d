// Stand-in for Ktor's HttpStatusCode under its renamed name zo1: the real class serves it; the companion
// constants the route handlers read keep their renamed names (those they fail with as LogTag, whose fail never returns).
package unnamed

import io.ktor.http.HttpStatusCode

/** Ktor's HttpStatusCode, renamed. */
typealias zo1 = HttpStatusCode

/** 201 Created. */
val HttpStatusCode.Companion.l: HttpStatusCode get() = Created

/** 400 Bad Request, as the status the handlers fail with. */
val HttpStatusCode.Companion.r: LogTag get() = LogTag.BAD_REQUEST

/** 409 Conflict, as the status the handlers fail with. */
val HttpStatusCode.Companion.x: LogTag get() = LogTag.CONFLICT
