// Stand-in for a renamed lambda wrapping another (kind 26: a clock read through the wrapped no-argument function).
package unnamed;

public final class WrappingLambda implements kotlin.jvm.functions.Function0<Object> {
    public final kotlin.jvm.functions.Function0<?> inner;
    public final byte kind;

    public WrappingLambda(kotlin.jvm.functions.Function0<?> inner, byte kind) {
        this.inner = inner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return inner.invoke();
    }
}
