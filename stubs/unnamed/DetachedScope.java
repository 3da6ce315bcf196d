// Stand-in for kotlinx.coroutines' GlobalScope (renamed): a scope bound to no job.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class DetachedScope implements CoroutineScope {
    public static final DetachedScope INSTANCE = new DetachedScope();

    private DetachedScope() {
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
