// Stand-in for Ktor's render-phase send interceptors (a suspend lambda of arity 3; kind picks the body).
package unnamed;

public final class RenderInterceptor {
    public final int arity;
    public final byte kind;

    public RenderInterceptor(int arity, Object completion, byte kind) {
        this.arity = arity;
        this.kind = kind;
    }
}
