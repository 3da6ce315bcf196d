// Stand-in for Ktor's status failure as the request handlers call it on a LogTag: ends the request with the
// tag's HTTP status and the message (the status pages answer it); never returns, so it types as Nothing.
package unnamed

/** Fails the request with this status and the message; never returns. */
fun LogTag.fail(message: String): Nothing = throw StatusException(code, message)
