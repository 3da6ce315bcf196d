// Stand-in for a kotlinx.coroutines CoroutineScope held by a client.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class TaskScope implements kotlinx.coroutines.CoroutineScope {
    public final CoroutineContext context;

    public TaskScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
