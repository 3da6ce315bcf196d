// Stand-in for the renamed pair of server services (the query service and the palettes) the HTTP server takes.
package unnamed;

public final class ServerComponents {
    public final Object queryService;
    public final Object palettes;

    public ServerComponents(Object queryService, Object palettes) {
        this.queryService = queryService;
        this.palettes = palettes;
    }
}
