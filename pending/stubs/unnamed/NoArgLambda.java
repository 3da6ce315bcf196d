// Stand-in for a renamed no-argument lambda with a kind switch; kind 29 gives the current time in milliseconds.
package unnamed;

public final class NoArgLambda implements kotlin.jvm.functions.Function0<Object> {
    public final byte kind;

    public NoArgLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 29) {
            return System.currentTimeMillis();
        }
        throw new IllegalStateException("NoArgLambda kind " + kind);
    }
}
