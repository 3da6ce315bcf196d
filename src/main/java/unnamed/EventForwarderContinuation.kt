package unnamed

/** Reicht das Ereignis – je nach Variante verpackt – an die Senke des Besitzers weiter. */
class EventForwarderContinuation(
    val owner: EventRelay,
    val event: Event,
    val kind: Byte,
) : suspend (CoroutineElement) -> Unit {
    override suspend fun invoke(scope: CoroutineElement) =
        scope.run()

    private suspend fun CoroutineElement.run() {
        // Without a sink, the event is dropped silently.
        val session = owner.sink ?: return
        // Kinds 0 and 1 wrap identically, kind 2 emits the raw event, and all others send a
        // notification.
        when (kind) {
            0.toByte() -> session.emit(EventMessage(event))
            1.toByte() -> session.emit(EventMessage(event))
            2.toByte() -> session.emit(event)
            else -> session.emit(EventNotification(event))
        }
    }
}
