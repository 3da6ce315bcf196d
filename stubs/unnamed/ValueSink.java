// Stand-in for the renamed kotlin.coroutines Continuation: its context and its resume.
package unnamed;

public interface ValueSink {
    /** The context the continuation runs in. */
    CoroutineContext getSource();

    /** Resumes the continuation with a result. */
    void emit(Object result);

    /** The context the continuation runs in, under its other name. */
    default CoroutineContext getContext() {
        return getSource();
    }
}
