// Stand-in for a renamed merged helper class; here kotlinx.coroutines' thread-context helpers, handed on
// to the real ThreadContextKt.
package unnamed;

import kotlinx.coroutines.internal.ThreadContextKt;

public final class FileErrors {
    /** The state update returns when the context has no thread-context elements. */
    public static final Object NONE = ThreadContextKt.NO_THREAD_ELEMENTS;

    private FileErrors() {
    }

    /** Installs the thread-context elements of context on this thread; returns the state to restore. */
    public static Object update(kotlin.coroutines.CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    /** Puts back the thread state update returned. */
    public static void restore(kotlin.coroutines.CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }
}
