// Stand-in for the renamed kotlin.coroutines CoroutineContext.
package unnamed;

public interface CoroutineContext {
    /** The element stored under the key, or null when the context holds none. */
    ContextElement2 get(ContextKey key);
}
