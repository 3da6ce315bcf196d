package unnamed;

/**
 * A message under one name for two roles: a message of the live event stream (the id it is sent under, the
 * source event's row id or null, and its payload), or a library event wrapped for an event sink.
 */
public final class EventMessage {
    public final Long id;
    public final EventPayload payload;
    public final Event event;

    public EventMessage(Long id, EventPayload payload) {
        this.id = id;
        this.payload = payload;
        this.event = null;
    }

    public EventMessage(Event event) {
        this.id = null;
        this.payload = null;
        this.event = event;
    }
}
