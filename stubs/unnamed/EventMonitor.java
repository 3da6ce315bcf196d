// Stand-in for Ktor's Events monitor as the engine reads it (a0 is subscribe); the real io.ktor.events.Events does the work.
package unnamed;

import io.ktor.events.EventDefinition;
import io.ktor.events.Events;

import kotlin.jvm.functions.Function1;

public final class EventMonitor {
    public final Events events;

    public EventMonitor(Events events) {
        this.events = events;
    }

    /** subscribe: handler runs each time the event is raised; the handle unsubscribes it. */
    @SuppressWarnings("unchecked")
    public kotlinx.coroutines.DisposableHandle a0(EventDefinition definition, Function1 handler) {
        return events.subscribe(definition, handler);
    }
}
