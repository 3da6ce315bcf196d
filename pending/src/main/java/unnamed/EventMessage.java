package unnamed;

/** A message of the live event stream: the id it is sent under (the source event's row id, or null) and its payload. */
public final class EventMessage {
    public final Long id;
    public final EventPayload payload;

    public EventMessage(Long id, EventPayload payload) {
        this.id = id;
        this.payload = payload;
    }
}
