// Stand-in for Ktor's application environment as the merged code sees it (renamed): the holder of the event bus.
package unnamed;

import io.ktor.events.Events;

public final class EventHost {
    /** The real Ktor event bus that application events are raised on. */
    public final Events events;

    public EventHost(Events events) {
        this.events = events;
    }
}
