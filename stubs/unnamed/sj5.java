// Stand-in for Ktor's DefaultApplicationEventsKt (renamed): m is ApplicationStopPreparing, the real event definition.
package unnamed;

import io.ktor.events.EventDefinition;
import io.ktor.server.application.DefaultApplicationEventsKt;

public final class sj5 {
    private sj5() {
    }

    /** ApplicationStopPreparing: raised before the server stops. */
    public static final EventDefinition m = DefaultApplicationEventsKt.getApplicationStopPreparing();
}
