// Stand-in for kotlinx.coroutines' CoroutineScope as the merged code sees it: a holder of a coroutine context.
package unnamed;

public interface CoroutineElement extends kotlinx.coroutines.CoroutineScope {
    @Override
    CoroutineContext getCoroutineContext();
}
