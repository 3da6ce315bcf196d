// Stand-ins for the renamed pieces of the bundled MQTT client's session start that TelemetryTaskCoroutine kind 5 names:
// the session handler, its store of client-id entries and rules, and the id filter.
package unnamed

import kotlin.coroutines.Continuation

/** A stored entry for a client id; details is null while the entry has no rule. */
class PrinterRef(@JvmField val id: Long, @JvmField val details: Any?)

/** Matches a PrinterRef by id; kind tells which merged filter this is (19: id filter). */
class IdPredicate(private val id: Long, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = (item as PrinterRef).id == id
}

/** The entries a session handler keeps and the rule stored for each. */
class HandlerStore {
    @JvmField
    val entries: MutableList<PrinterRef> = java.util.concurrent.CopyOnWriteArrayList()
    private val rules = java.util.concurrent.ConcurrentHashMap<Long, Any>()

    /** The rule stored for ref's id, or null. */
    fun lookup(ref: PrinterRef): Any? = rules[ref.id]

    /** Stores rule for ref and keeps ref among the entries. */
    fun put(ref: PrinterRef, rule: Any) {
        rules[ref.id] = rule
        if (entries.none { it.id == ref.id }) entries.add(ref)
    }
}

/** Starts one session per id: shouldStart answers false once a session for the id was started. */
class SessionHandler {
    @JvmField
    val store = HandlerStore()
    private val started = java.util.concurrent.ConcurrentHashMap.newKeySet<Long>()

    fun shouldStart(id: Long): Boolean = id !in started

    /** Starts the session for id with config; cleanStart null keeps the config's default. Completes at once. */
    fun start(config: SessionConfig, id: Long, cleanStart: Boolean?, completion: Continuation<Any?>): Any? {
        started.add(id)
        if (store.entries.none { it.id == id }) store.entries.add(PrinterRef(id, cleanStart))
        return kotlin.Unit
    }
}
