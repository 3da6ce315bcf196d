// Stand-in for a Ktor routing lambda (arity, continuation); only the members the app calls.
package unnamed;

public final class RouteCallback {

    public final int arity;
    public final Object continuation;

    public RouteCallback(int arity, Object continuation) {
        this.arity = arity;
        this.continuation = continuation;
    }
}
