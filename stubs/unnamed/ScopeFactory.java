// Stand-in for kotlinx.coroutines CoroutineScope(context) and CoroutineScope.cancel (renamed).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    /** A scope over context; a Job is added when the context has none. */
    public static ServiceScope createScope(CoroutineContext context) {
        kotlin.coroutines.CoroutineContext scoped = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context).getCoroutineContext();
        return new ServiceScope() {
            @Override
            public kotlin.coroutines.CoroutineContext getCoroutineContext() {
                return scoped;
            }
        };
    }

    /** Cancels the scope's job with an optional cause. */
    public static void cancel(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
