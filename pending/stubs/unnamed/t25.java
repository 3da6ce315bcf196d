// Stand-in for Kotlin's RestrictedSuspendLambda (renamed): a suspend lambda made per call with create(completion).
package unnamed;

public abstract class t25 extends SuspendLambda {
    protected t25(int arity, ValueSink completion) {
        super(arity, completion);
    }

    public abstract ValueSink create(ValueSink completion);
}
