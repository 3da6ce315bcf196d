// Stand-in for a renamed library session a modifier node reads from a composition local: its id and token.
package unnamed;

public final class ScopeSession {
    public final Object id;
    public final Object token;

    public ScopeSession(Object id, Object token) {
        this.id = id;
        this.token = token;
    }
}
