/*
 * Runs block against a QueryStatement obtained via owner.b.e(resourceName) and returns block's
 * result. The statement is closed in both outcomes: Closeables.closeFinally receives the throwable
 * if block failed, or null once it returned. create copies owner, resourceName and block into a
 * new instance for another sink.
 */
package unnamed;

import kotlin.Unit;

public final class UseResourceContinuation
extends t25
implements Callback2 {
    public final om3 owner;
    public final String resourceName;
    public final Callback2 block;

    public UseResourceContinuation(om3 owner, String string, Callback2 callback2, ValueSink valueSink) {
        super(1, valueSink);
        this.owner = owner;
        this.resourceName = string;
        this.block = callback2;
    }

    @Override
    public final Object invoke(Object object) {
        // Builds a fresh instance bound to the given sink and starts it with Unit.INSTANCE.
        return ((UseResourceContinuation)this.create((ValueSink)object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ValueSink create(ValueSink valueSink) {
        return new UseResourceContinuation(this.owner, this.resourceName, this.block, valueSink);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // ResultUtils.throwOnFailure checks the incoming value before the statement is obtained.
        ResultUtils.throwOnFailure(object);
        QueryStatement queryStatement = this.owner.b.e(this.resourceName);
        Callback2 callback2 = this.block;
        Object result;
        try {
            result = callback2.writeTo(queryStatement);
        }
        catch (Throwable throwable) {
            try {
                // Rethrows the original failure, and the finally still closes the statement with
                // that failure attached.
                throw throwable;
            }
            finally {
                Closeables.closeFinally(queryStatement, throwable);
            }
        }
        Closeables.closeFinally(queryStatement, null);
        return result;
    }
}
