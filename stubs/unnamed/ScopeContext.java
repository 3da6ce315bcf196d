// Stand-in for kotlin.coroutines.CoroutineContext (renamed) as the launcher reads it: elements by key.
package unnamed;

public interface ScopeContext extends CoroutineContext {
}
