// Stand-in for Ktor's logging helpers (renamed): the trace check and a request's log text.
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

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

    /** MutableStateFlow(initial). */
    public static yy4 f(Object initial) {
        return new State(StateFlowKt.MutableStateFlow(initial));
    }

    /** A state flow (StateFlowImpl) seen through yy4. */
    public static final class State implements yy4 {
        public final MutableStateFlow<Object> flow;

        public State(MutableStateFlow<Object> flow) {
            this.flow = flow;
        }

        @Override
        public Object getValue() {
            return flow.getValue();
        }

        @Override
        public boolean j(Object expect, Object update) {
            return flow.compareAndSet(expect, update);
        }

        @Override
        public void l(Object expected, Object next) {
            // updateState: a null expected value sets the value unconditionally.
            if (expected == null) {
                flow.setValue(next);
            } else {
                flow.compareAndSet(expected, next);
            }
        }
    }
}
