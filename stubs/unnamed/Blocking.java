// Stand-in for a renamed merged helper class; here kotlinx.coroutines' completion-state helpers.
package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CompletedExceptionally;

public final class Blocking {
    private Blocking() {
    }

    /** A job's final state as a Kotlin Result: a failure for a completed-exceptionally state, else the value. */
    public static Object toState(Object state) {
        return state instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) state).cause) : state;
    }
}
