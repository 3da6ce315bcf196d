// Stand-in for a renamed kotlinx.coroutines continuation chosen by kind (2: a completion that ignores its result).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class na0 implements Continuation<Object> {
    public final byte kind;

    public na0(byte kind) {
        this.kind = kind;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
    }
}
