// Stand-in for Ktor's default receive transformation interceptor (a suspend lambda of arity 3).
package unnamed;

public final class TransformInterceptor {
    public final int arity;

    public TransformInterceptor(int arity, Object completion) {
        this.arity = arity;
    }
}
