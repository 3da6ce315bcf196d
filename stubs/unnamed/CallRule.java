// Stand-in for a route-scoped plugin's onCall handler (renamed suspend lambda). Which checks the original ran per
// call is not recovered: the call goes on unchanged.
package unnamed;

public final class CallRule implements CoroutineBlock {
    public final int arity;
    public final Object completion;
    public final byte kind;

    public CallRule(int arity, Object completion, byte kind) {
        this.arity = arity;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object call, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
