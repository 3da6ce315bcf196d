/*
 * One-argument function whose meaning depends on variant. Variants 0 to 2 each install a group of
 * HTTP routes on the RouteBuilder passed in, backed by the shared DatabaseHolder. Any other
 * variant treats the argument as a Long id and returns service.store.findById for it. Route
 * registration returns the done result and installs handlers only; the handlers run per request.
 */
package unnamed;

public final class PlateRoutes implements SingleArgFunction {
    public final byte variant;
    public final DatabaseHolder service;

    public PlateRoutes(DatabaseHolder service, byte variant) {
        this.variant = variant;
        this.service = service;
    }

    // variant selects which route group is installed; the last one looks a record up by id
    @Override
    public final Object invoke(Object obj) {
        byte variant = this.variant;
        SuspendResult done = SuspendResult.INSTANCE;
        DatabaseHolder service = this.service;
        switch (variant) {
            case 0:
                {
                    // In the routing variants, obj must be a RouteBuilder, otherwise the cast
                    // throws ClassCastException.
                    RouteBuilder rl = (RouteBuilder) obj;
                    // Group 0 serves a search at the group root, read and update by id, and
                    // per-file and per-plate reads of thumbnail, glb and layers.
                    Routing.onGet(rl, new ItemSearchAction(service, null));
                    Routing.onGetAt(rl, "/{id}", new MaterialQuery((byte) 0, service));
                    Routing.onPutAt(rl, "/{id}", new SpoolRecordContinuation(service, (byte) 0));
                    // The same ModelRouteHandler class is reused with byte variants 0 to 4 to give
                    // different handlers.
                    Routing.onGetAt(rl, "/{id}/files/{fileId}", new ModelRouteHandler(service, null, (byte) 0));
                    Routing.onGetAt(rl, "/{id}/files/{fileId}/plates/{n}/thumbnail", new ModelRouteHandler(service, null, (byte) 1));
                    Routing.onGetAt(rl, "/{id}/files/{fileId}/plates/{n}/glb", new ModelRouteHandler(service, null, (byte) 2));
                    Routing.onGetAt(rl, "/{id}/files/{fileId}/plates/{n}/layers", new LayersHandler(service, null));
                    return done;
                }
            case 1:
                {
                    RouteBuilder rl = (RouteBuilder) obj;
                    // MaterialQuery, SpoolRecordContinuation and UpsertHandler are also told apart
                    // only by their byte argument across these groups. Changing a number here
                    // changes which handler a path gets.
                    Routing.onGet(rl, new ModelRouteHandler(service, null, (byte) 3));
                    UpsertHandler createHandler = new UpsertHandler(service, null, (byte) 0);
                    HttpVerb post = HttpVerb.POST;
                    // POST is attached to the group's own path, with no sub-path.
                    rl.method(new MethodSelector(post)).handle(createHandler);
                    Routing.onGetAt(rl, "/{id}", new ModelRouteHandler(service, null, (byte) 4));
                    Routing.onPutAt(rl, "/{id}", new UpsertHandler(service, null, (byte) 1));
                    DeleteHandler deleteHandler = new DeleteHandler(service, null);
                    HttpVerb delete = HttpVerb.DELETE;
                    MethodSelector selector = new MethodSelector(delete);
                    // The /{id} route is built first and the DELETE selector is attached to it,
                    // giving DELETE /{id}.
                    Routing.routeAt(rl, "/{id}").method(selector).handle(deleteHandler);
                    Routing.onGetAt(rl, "/{id}/status", new MaterialQuery((byte) 1, service));
                    return done;
                }
            case 2:
                {
                    RouteBuilder rl = (RouteBuilder) obj;
                    Routing.onGet(rl, new MaterialQuery((byte) 2, service));
                    CreateHandler createHandler = new CreateHandler(service, null);
                    HttpVerb post = HttpVerb.POST;
                    rl.method(new MethodSelector(post)).handle(createHandler);
                    Routing.onGetAt(rl, "/{id}", new MaterialQuery((byte) 3, service));
                    Routing.onPutAt(rl, "/{id}", new UpdateHandler(service, null));
                    // Group 2 adds two id-scoped POST actions, weigh and merge, on top of the
                    // plain create, read and update routes.
                    Routing.onPostAt(rl, "/{id}/weigh", new WeighHandler(service, null));
                    Routing.onPostAt(rl, "/{id}/merge", new SpoolRecordContinuation(service, (byte) 2));
                    return done;
                }
            default:
                {
                    // Unboxing a null obj throws NullPointerException. The findById result is
                    // returned as is.
                    long longValue = (Long) obj;
                    return service.store.findById(longValue);
                }
        }
    }
}
