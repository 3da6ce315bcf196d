// Stand-in for Ktor's ActorSelectorManager (renamed): the real SelectorManagerSupport does the key
// handling; this class keeps the interest queue and the selector the manager's launch body works on.
package unnamed;

import io.ktor.network.selector.SelectInterest;
import io.ktor.network.selector.Selectable;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.concurrent.ConcurrentLinkedQueue;

public class SelectorManager extends io.ktor.network.selector.SelectorManagerSupport
        implements kotlinx.coroutines.CoroutineScope, java.io.Closeable {
    /** Interests waiting to be applied to the selector; closed when the manager closes. */
    public final InterestQueue interestQueue = new InterestQueue();
    private final kotlin.coroutines.CoroutineContext context;
    private volatile Selector selector;
    private volatile boolean closed;

    public SelectorManager(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return context;
    }

    /** Queues the interest and wakes the selector so it is applied. */
    @Override
    protected void publishInterest(Selectable selectable) {
        if (!interestQueue.offer(selectable)) {
            failInterest(selectable, new SelectorClosedException("Failed to apply interest: selector closed", 0));
            return;
        }
        Selector current = selector;
        if (current != null) {
            current.wakeup();
        }
    }

    @Override
    public void notifyClosed(Selectable selectable) {
        cancelAllSuspensions(selectable, new SelectorClosedException("Closed channel", 0));
        Selector current = selector;
        if (current != null) {
            SelectionKey key = selectable.getChannel().keyFor(current);
            if (key != null) {
                key.cancel();
            }
            current.wakeup();
        }
    }

    @Override
    public void close() {
        closed = true;
        interestQueue.close();
        Selector current = selector;
        if (current != null) {
            current.wakeup();
        }
    }

    /**
     * The selection loop: applies queued interests, selects and resumes the ready selectables until
     * the manager is closed. The blocking select runs on the IO dispatcher.
     */
    public Object process(InterestQueue queue, Selector current, Resumable completion) {
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), (scope, next) -> {
            try {
                while (!closed) {
                    Selectable pending;
                    while ((pending = queue.poll()) != null) {
                        applyInterest(current, pending);
                    }
                    if (current.select() > 0) {
                        handleSelectedKeys(current.selectedKeys(), current.keys());
                    }
                }
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return kotlin.Unit.INSTANCE;
        }, completion);
    }

    /** Sets the selector the loop runs on (null once it is closed). */
    public static void setSelector(SelectorManager manager, Selector selector) {
        manager.selector = selector;
    }

    /** Marks the manager closed. */
    public static void markClosed(SelectorManager manager) {
        manager.closed = true;
    }

    /** Fails every suspension of every key of selector with cause (a closed-selector failure when null). */
    public static void cancelAll(Selector selector, Throwable cause) {
        Throwable used = cause != null ? cause : new SelectorClosedException("Closed selector", 0);
        for (SelectionKey key : selector.keys()) {
            try {
                if (key.isValid()) {
                    key.interestOps(0);
                }
            } catch (java.nio.channels.CancelledKeyException ignored) {
                // the key is already gone
            }
            Object attachment = key.attachment();
            if (attachment instanceof Selectable) {
                failInterest((Selectable) attachment, used);
            }
            key.cancel();
        }
    }

    /** Resumes every interest the selectable waits for with cause. */
    public static void failInterest(Selectable selectable, Throwable cause) {
        for (SelectInterest interest : SelectInterest.values()) {
            kotlinx.coroutines.CancellableContinuation<kotlin.Unit> waiter =
                    selectable.getSuspensions().removeSuspension(interest);
            if (waiter != null) {
                waiter.resumeWith(kotlin.ResultKt.createFailure(cause));
            }
        }
    }

    /** A queue that refuses new items once closed. */
    public static final class InterestQueue extends ConcurrentLinkedQueue<Selectable> {
        private volatile boolean closed;

        @Override
        public boolean offer(Selectable selectable) {
            return !closed && super.offer(selectable);
        }

        /** Refuses later offers. */
        public void close() {
            closed = true;
        }
    }
}
