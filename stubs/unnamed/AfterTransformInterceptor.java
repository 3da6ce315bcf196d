// Stand-in for Ktor's after-transform receive check (a suspend lambda of arity 3; kind picks the body).
package unnamed;

public final class AfterTransformInterceptor {
    public final int arity;
    public final byte kind;

    public AfterTransformInterceptor(int arity, Object completion, byte kind) {
        this.arity = arity;
        this.kind = kind;
    }
}
