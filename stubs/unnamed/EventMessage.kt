// Stand-in for a renamed event message sent to an event flow: the id of its source and its payload (a library event passed on whole has no source id).
package unnamed

class EventMessage(@JvmField val sourceId: Any?, @JvmField val payload: Any?) {

    /** A message carrying event itself as its payload. */
    constructor(event: Event) : this(null, event)

    override fun toString(): String = "EventMessage(sourceId=$sourceId, payload=$payload)"
}
