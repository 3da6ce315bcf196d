/*
 * Route-side database reads run as value providers. ContextQuery parses the call's id path
 * parameter and dispatches on kind. Once a printer is found, FollowUpQuery turns that SessionRef
 * into the API view joined with the printer's live state.
 */
package unnamed

import io.ktor.server.routing.RoutingContext

/** A printer the status route found by its path id, handed to the follow-up query. */
class SessionRef(val printer: PrinterEntity) {
    /** A value kept with the reference while a block runs (TelemetryTaskCoroutine kind 17 sets a timestamp). */
    @JvmField
    var handle: Any? = null
}

/**
 * A database read for a route, keyed by the call's path id: kind 0 builds the model's report, kind 5
 * finds the printer (404 when missing), kind 6 builds the spool details (404 when missing).
 */
class ContextQuery(
    private val holder: DatabaseHolder,
    private val context: RoutingContext,
    private val kind: Int,
) : ValueProvider {
    override fun get(): Any? {
        val id = RouteBuilder.CallHandler.pathId(context.call, "id")
        return when (kind) {
            0 -> PrintReports.buildPrintReport(holder, id)
            // A missing printer goes to LogTag.NotFound.fail instead of a SessionRef being built.
            5 -> SessionRef(holder.database.printerDao().findById(id) ?: LogTag.NotFound.fail("Drucker $id fehlt"))
            6 -> SpoolSupport.buildSpoolDetails(holder, id) ?: LogTag.NotFound.fail("Spule $id fehlt")
            else -> throw IllegalArgumentException("ContextQuery: Art $kind")
        }
    }
}

/** A read that follows a lookup: kind 1 is the printer's API view with its live state. */
class FollowUpQuery(
    private val holder: DatabaseHolder,
    private val session: SessionRef,
    private val kind: Int,
) : ValueProvider {
    override fun get(): Any? {
        require(kind == 1) { "FollowUpQuery: Art $kind" }
        val states = holder.stateMap.value as Map<*, *>
        // The live state is looked up by printer id. A printer with no entry in the map gets null,
        // and the mapper builds the view without it.
        return holder.printerMapper.map(session.printer, states[session.printer.id] as PrinterState2?)
    }
}
