// Stand-in for a renamed merged helper of the Kotlin standard library: resumeWithException (k).
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public final class ni {
    private ni() {
    }

    /** Continuation.resumeWithException: resumes the continuation with a failure. */
    public static void k(Continuation<Object> continuation, Throwable failure) {
        continuation.resumeWith(ResultKt.createFailure(failure));
    }
}
