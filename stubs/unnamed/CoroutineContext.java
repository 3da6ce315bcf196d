// Stand-in for the renamed kotlin.coroutines CoroutineContext.
package unnamed;

public interface CoroutineContext {
}
