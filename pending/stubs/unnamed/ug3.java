// Stand-in for Ktor's logging helpers (renamed): the trace check and a request's log text.
package unnamed;

import io.ktor.server.logging.LoggingKt;
import io.ktor.server.request.ApplicationRequest;

public final class ug3 {
    private ug3() {
    }

    /** True when the logger logs at trace level. */
    public static boolean z(TraceLogger logger) {
        return logger.logger.isTraceEnabled();
    }

    /** The request as a log line: its method and path. */
    public static String x(ApplicationRequest request) {
        return LoggingKt.toLogString(request);
    }
}
