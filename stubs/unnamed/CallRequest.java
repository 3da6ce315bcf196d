// Stand-in for Ktor's Application (renamed): the real application, its event monitor and its call pipeline.
package unnamed;

import io.ktor.events.Events;
import io.ktor.server.application.Application;
import io.ktor.util.pipeline.PipelinePhase;
import kotlin.jvm.functions.Function3;

public final class CallRequest {
    /** The real Ktor application. */
    public final Application application;
    /** The application's event monitor (started, stopped, ...). */
    public final Events monitor;

    public CallRequest(Application application) {
        this.application = application;
        this.monitor = application.getMonitor();
    }

    /** Adds block to the application's call pipeline in phase. */
    @SuppressWarnings("unchecked")
    public void intercept(PipelinePhase phase, Object block) {
        application.intercept(phase, (Function3) block);
    }

    /**
     * Application.disposeAndJoin: stops the application and suspends until it has ended. A ResumableCall
     * re-entering after that end gets its outcome (a failure is thrown).
     */
    public Object execute(ValueSink continuation) {
        if (continuation instanceof ResumableCall && ((ResumableCall) continuation).label < 0) {
            ResumableCall call = (ResumableCall) continuation;
            call.label &= Integer.MAX_VALUE;
            kotlin.ResultKt.throwOnFailure(call.result);
            return kotlin.Unit.INSTANCE;
        }
        return application.disposeAndJoin(continuation);
    }
}
