// Stand-in for the suspend lambda of arity 3 a plugin's handle block runs (kind picks the body).
package unnamed;

import kotlin.coroutines.Continuation;

public final class RouteHandler {
    public final int arity;
    public final byte kind;
    /** As an exact-path handler's settings: the request path it answers. */
    public String path;
    /** As an exact-path handler's settings: the block run with the call context when the path matches. */
    public kotlin.jvm.functions.Function1<Object, Object> handle;

    /**
     * completion is dropped here, whereas a Kotlin suspend lambda keeps it as its continuation.
     */
    public RouteHandler(int arity, Continuation completion, byte kind) {
        this.arity = arity;
        this.kind = kind;
    }
}
