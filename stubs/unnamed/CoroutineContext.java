// Stand-in for the renamed kotlin.coroutines CoroutineContext; it is the real CoroutineContext too.
package unnamed;

public interface CoroutineContext extends RunContext, aj0, JobContext {
    /** The element stored under the key, or null when the context holds none. */
    ContextElement2 get(ContextKey key);
}
