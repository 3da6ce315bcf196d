// Stand-in for the renamed coroutine context key (kotlin.coroutines.CoroutineContext.Key).
package unnamed;

public interface ContextKey {
}
