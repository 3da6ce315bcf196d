// Stand-in for kotlinx.coroutines.CoroutineScope (renamed): a scope is its coroutine context.
package unnamed;

public interface ScopeHolder {
    CoroutineContext getContext();
}
