/*
 * Wraps a Runnable so a scheduler can run it, it can be cancelled, and a listener hears of its end
 * once. Slot 1 moves from null or a Future to one of the sentinels CANCELLED, INTERRUPTED or
 * FINISHED. Slot 0 moves from the listener to COMPLETED or FINISHED. Every change is a
 * compare-and-set retried in a loop, so run, dispose and setFuture may race on different threads.
 * Whichever of run and dispose first swaps the listener out is the only one that calls onComplete.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

// Slots: 0 = completion listener, 1 = scheduled future, 2 = running thread
public final class CancellableTask extends AtomicReferenceArray implements Runnable, Callable, Disposable {
    /**
     * Sentinels are plain distinct objects and are only ever compared by identity.
     */
    public static final Object COMPLETED;
    public static final Object CANCELLED;
    public static final Object INTERRUPTED;
    public static final Object FINISHED;
    public final Runnable task;

    static {
        COMPLETED = new Object();
        CANCELLED = new Object();
        INTERRUPTED = new Object();
        FINISHED = new Object();
    }

    public CancellableTask(Runnable runnable, CompletionListener completionListener) {
        super(3);
        this.task = runnable;
        this.lazySet(0, completionListener);
    }

    @Override
    public final void dispose() {
        while (true) {
            Object future = this.get(1);

            if (future == FINISHED) {
                break;
            }

            Object disposedState = CANCELLED;

            if (future == disposedState || future == INTERRUPTED) {
                break;
            }

            // Interruption is skipped only when the task disposes itself from its own running
            // thread. From any other thread, or while slot 2 is null because nothing runs, the
            // state becomes INTERRUPTED and the future is cancelled with interruption.
            boolean interrupt = this.get(2) != Thread.currentThread();

            if (interrupt) {
                disposedState = INTERRUPTED;
            }
            if (!this.compareAndSet(1, future, disposedState)) {
                continue;
            }

            // A null slot means no future was set yet; a later setFuture then finds the sentinel
            // and cancels that future itself.
            if (future != null) {
                ((Future) future).cancel(interrupt);
            }
            break;
        }

        while (true) {
            Object listener = get(0);
            if (listener == FINISHED) {
                return;
            }

            Object completed = COMPLETED;

            if (listener == completed) {
                return;
            }
            if (listener == null) {
                return;
            }

            // Swapping to COMPLETED before calling makes run skip the listener, so it is told only
            // once.
            if (this.compareAndSet(0, listener, completed)) {
                CompletionListener completionListener = (CompletionListener) listener;
                completionListener.onComplete(this);
                return;
            }
        }
    }

    public final void setFuture(Future future) {
        while (true) {
            Object current = get(1);
            if (current == FINISHED) {
                return;
            }

            Object interrupted = INTERRUPTED;

            // A future that arrives after dispose is cancelled at once, interrupting only if
            // dispose chose INTERRUPTED.
            if (current == CANCELLED) {
                future.cancel(false);
                return;
            }

            if (current == interrupted) {
                future.cancel(true);
                return;
            }
            if (compareAndSet(1, current, future)) {
                return;
            }
        }
    }

    @Override
    public final Object call() {
        this.run();
        return null;
    }

    @Override
    public final void run() {
        Object currentThread = Thread.currentThread();
        Object cancelled = CANCELLED;
        Object interrupted = INTERRUPTED;

        Object finished = FINISHED;

        Object completed = COMPLETED;
        this.lazySet(2, currentThread);
        try {
            try {
                this.task.run();
            } catch (Throwable e) {
                // Exceptions from the task go to pd3.n and are not rethrown, so the cleanup in
                // finally still runs.
                pd3.n(e);
            }
        } finally {
            this.lazySet(2, null);

            Object listener = this.get(0);
            // This fails if dispose already claimed the listener; a null listener still moves slot
            // 0 to FINISHED without any call.
            if (listener != completed && this.compareAndSet(0, listener, finished) && listener != null) {
                CompletionListener completionListener = (CompletionListener) listener;
                completionListener.onComplete(this);
            }
            Object future;
            // Marks slot 1 FINISHED unless dispose already stored a cancel sentinel, which is then
            // kept.
            do {
                future = this.get(1);
            } while (future != cancelled && future != interrupted && !this.compareAndSet(1, future, finished));
        }
    }

    /** Cancels the task, as dispose does. */
    public final void cancel() {
        dispose();
    }
}
