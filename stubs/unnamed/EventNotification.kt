// Stand-in for a renamed notification wrapping an event for a sink (the forwarder's variants other than message and raw event).
package unnamed

class EventNotification(@JvmField val event: Event) {
    override fun toString(): String = "EventNotification(event=$event)"
}
