// Stand-in for the renamed kotlin.coroutines Continuation: its context and its resume; it is the real
// Continuation too, so Kotlin suspend functions can take it as their completion and resume it (SinkBase
// gives the resume).
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueSink extends Continuation<Object> {
    /** The context the continuation runs in. */
    CoroutineContext getSource();

    /** Resumes the continuation with a result. */
    void emit(Object result);

    /** The context the continuation runs in, under its other name. */
    @Override
    default CoroutineContext getContext() {
        return getSource();
    }
}
