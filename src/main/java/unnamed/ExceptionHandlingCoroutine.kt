/*
 * Runs one of two suspend bodies, chosen by caseIndex, and casts its stored values to the types
 * that body needs. Case 0 hands a u21 built from the loader and name to the x21 target. Any other
 * case treats call as a marker key and failure as a map from class keys to handlers. It picks the
 * handler whose class is nearest to the thrown cause and runs it in the same coroutine. Before the
 * handler runs, the marker is written into the request attributes, so a later pass on that request
 * returns early.
 */
package unnamed

import java.io.Serializable
import java.util.HashMap
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ExceptionHandlingCoroutine(
    private val call: Any,
    private val failure: Serializable,
    private val caseIndex: Byte
) {
    /**
     * Only 0 selects the loader path; every other caseIndex value goes to handleCall, and both
     * paths fail with a cast exception if the arguments have other types.
     */
    suspend operator fun invoke(first: Any, second: Any) {
        when (caseIndex.toInt()) {
            0 -> runWithLoader(first as ii, second as ClassLoader)
            else -> handleCall(first as ki, second as Throwable)
        }
    }

    private suspend fun runWithLoader(input: ii, loader: ClassLoader) {
        val target = call as x21
        val name = failure as String
        target.a(name, u21(loader, name, input, target, null))
    }

    /**
     * Called when a call fails unless it was elsewhere handled.
     */
    private suspend fun handleCall(request: ki, cause: Throwable) {
        val marker = call as ql
        val attributeContainer = request.getAttributes()
        if (marker in attributeContainer.c()) {
            // the exception was handled
            return
        }

        val logger = nz4.a
        if (ug3.z(logger)) {
            logger.a("Call ${ug3.x(request.j())} failed with cause $cause")
        }
        @Suppress("UNCHECKED_CAST")
        val captures = failure as HashMap<w32, rh1>

        // Search for matching handler
        val classes = captures.keys.filter { k -> fo0.A(k).isInstance(cause) }
        // With several matches, each key's distance is the number of superclass steps from the
        // cause's class to the key's class. For an IllegalArgumentException with keys for
        // IllegalArgumentException, RuntimeException and Exception, the distances are 0, 1 and 2,
        // so the first handler wins.
        val handler = when (classes.size) {
            0 -> null
            1 -> captures[w80.p1(classes)]
            else -> {
                // Find the class with the shortest distance to the throwable class
                // (prefer exact matches)
                var minDistance = Int.MAX_VALUE
                var minClz: w32? = null
                for (k in classes) {
                    var d = 0
                    var js = cause.javaClass
                    val target = fo0.A(k)
                    while (js != target) {
                        @Suppress("UNCHECKED_CAST")
                        js = (js.superclass as Class<Throwable>)
                        d++
                    }
                    // The comparison is strict, so on equal distances the key met first in the
                    // HashMap iteration order is kept.
                    if (minClz == null || minDistance > d) {
                        minDistance = d
                        minClz = k
                    }
                }
                minClz?.let { captures[it] }
            }
        }
        if (handler == null) {
            val noHandlerLogger = nz4.a
            if (ug3.z(noHandlerLogger)) {
                noHandlerLogger.a(
                    "No handler found for exception: $cause " +
                            "for call ${ug3.x(request.j())}"
                )
            }
            // Unmatched causes propagate unchanged to the caller.
            throw cause
        }
        request.getAttributes().e(marker, Unit)
        yy3.D(request.y())
        // Run the handler directly within this coroutine
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            hn0(handler, request, cause, continuation, 3).q(Unit)
        }
    }
}
