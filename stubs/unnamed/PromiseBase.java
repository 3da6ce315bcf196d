// Stand-in for Netty's DefaultPromise (renamed) as SslHandler's LazyChannelPromise extends it: the executor that
// notifies its listeners and the check against waiting on that executor's own thread.
package unnamed;

import io.netty.util.concurrent.BlockingOperationException;

public abstract class PromiseBase {
    /** The executor that notifies this promise's listeners. */
    public abstract Executor2 executor();

    /** Throws when a blocking wait would run on the executor's own thread. */
    public void checkDeadLock() {
        Executor2 executor = executor();
        if (executor != null && executor.inEventLoop()) {
            throw new BlockingOperationException(toString());
        }
    }
}
