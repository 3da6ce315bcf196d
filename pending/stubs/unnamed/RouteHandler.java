// Stand-in for the suspend lambda of arity 3 a plugin's handle block runs (kind picks the body).
package unnamed;

import kotlin.coroutines.Continuation;

public final class RouteHandler {
    public final int arity;
    public final byte kind;

    public RouteHandler(int arity, Continuation completion, byte kind) {
        this.arity = arity;
        this.kind = kind;
    }
}
