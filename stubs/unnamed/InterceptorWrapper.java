// Stand-in for the suspend lambda that wraps a plugin interceptor body (kind picks the body).
package unnamed;

import kotlin.coroutines.Continuation;

public final class InterceptorWrapper {
    public final InterceptorBlock block;
    public final byte kind;

    public InterceptorWrapper(InterceptorBlock block, Continuation completion, byte kind) {
        // completion is dropped, where a real suspend lambda keeps it to resume when its body
        // ends.
        this.block = block;
        this.kind = kind;
    }
}
