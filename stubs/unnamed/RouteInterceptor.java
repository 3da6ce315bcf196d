// Stand-in for a route-scoped plugin's hook handler (renamed suspend lambda) bound to its plugin builder. Its body is
// not recovered: the transformed body goes on unchanged.
package unnamed;

public final class RouteInterceptor implements CoroutineBlock {
    public final ApiRouteBuilder owner;
    public final Object completion;
    public final byte kind;

    public RouteInterceptor(ApiRouteBuilder owner, Object completion, byte kind) {
        this.owner = owner;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object call, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
