// Stand-in for Kotlin's ContinuationImpl (renamed): q is invokeSuspend.
package unnamed;

public abstract class qh0 extends ContinuationBase {
    protected qh0(qh0 completion) {
        super(completion);
    }

    /** invokeSuspend */
    public abstract Object q(Object result);

    @Override
    public Object invokeSuspend(Object result) {
        return q(result);
    }
}
