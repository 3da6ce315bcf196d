// Stand-in for kotlinx.coroutines' CoroutineDispatcher (renamed): the real CoroutineDispatcher, with
// dispatch, dispatchYield and limitedParallelism under the short names its subclasses override.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class BlockingDispatcher extends CoroutineDispatcher implements Dispatcher {
    /** Runs block on this dispatcher's threads (dispatch). */
    public abstract void g(aj0 context, Runnable block);

    /** Runs block as a yield, behind the work already queued (dispatchYield). */
    public void i(aj0 context, Runnable block) {
        g(context, block);
    }

    /** A view of this dispatcher running at most parallelism blocks at once (limitedParallelism). */
    public BlockingDispatcher q(int parallelism, String name) {
        return of(super.limitedParallelism(parallelism, name));
    }

    @Override
    public final void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        g(KotlinContext.of(context), block);
    }

    @Override
    public final void dispatchYield(kotlin.coroutines.CoroutineContext context, Runnable block) {
        i(KotlinContext.of(context), block);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        return q(parallelism, name);
    }

    /** The real dispatcher as a BlockingDispatcher (itself when it already is one). */
    public static BlockingDispatcher of(CoroutineDispatcher dispatcher) {
        return dispatcher instanceof BlockingDispatcher ? (BlockingDispatcher) dispatcher : new Real(dispatcher);
    }

    /**
     * A context that is not a CoroutineContext reaches the wrapped dispatcher as the empty
     * context, without any of the coroutine's elements.
     */
    private static kotlin.coroutines.CoroutineContext real(aj0 context) {
        return context instanceof kotlin.coroutines.CoroutineContext
                ? (kotlin.coroutines.CoroutineContext) context : kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    }

    /** A real dispatcher under this type. */
    private static final class Real extends BlockingDispatcher {
        /**
         * Real does not override isDispatchNeeded, so it keeps CoroutineDispatcher's default of
         * true even around Dispatchers.Unconfined, whose own answer is false.
         */
        private final CoroutineDispatcher delegate;

        Real(CoroutineDispatcher delegate) {
            this.delegate = delegate;
        }

        @Override
        public void g(aj0 context, Runnable block) {
            delegate.dispatch(real(context), block);
        }

        @Override
        public void i(aj0 context, Runnable block) {
            delegate.dispatchYield(real(context), block);
        }

        @Override
        public BlockingDispatcher q(int parallelism, String name) {
            return of(delegate.limitedParallelism(parallelism, name));
        }

        @Override
        public String toString() {
            return delegate.toString();
        }
    }

    /** The shared dispatcher for blocking work: the real Dispatchers.IO. */
    public static final BlockingDispatcher INSTANCE = of(kotlinx.coroutines.Dispatchers.getIO());
}
