/*
 * A task bound to one Channel3 that forwards receive, tryReceive, send, trySend, select and
 * iteration to that channel. It also ties the task's end to the channel: normal completion closes
 * the channel, and failure or cancellation closes or cancels it with the cause. attachHandler
 * installs at most one close handler with compare-and-swap on the channel's state slot. If the
 * channel closed before any handler was set, the handler is run at once.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

public final class jz3 extends AbstractTask implements CompletableHandle, gm4 {
    public final Channel3 state;

    public jz3(aj0 coroutineContext, Channel3 channel3) {
        super(coroutineContext, true);
        this.state = channel3;
    }

    // Installs the close handler, or runs it at once if the channel was closed before any handler was set.
    public final void attachHandler(f completionHandler) {
        Channel3 channel3 = this.state;
        long offset = Channel3.stateOffset;
        Unsafe unsafe;
        // First attempt: swap an empty slot for the handler; the loop repeats only while the slot
        // still reads null, and leaves once something else occupies it.
        do {
            unsafe = UnsafeAccess.unsafe;
            if (unsafe.compareAndSwapObject(channel3, Channel3.stateOffset, null, completionHandler)) {
                return;
            }
        } while (unsafe.getObjectVolatile(channel3, offset) == null);
        Object obj;
        // The pending marker means the channel closed before a handler was set; winning the swap
        // from pending to invoking makes this call the one that runs the handler with the
        // channel's close cause.
        while (true) {
            obj = UnsafeAccess.unsafe.getObjectVolatile(channel3, offset);
            StateMarker pending = JobStates.pending;
            if (obj != pending) {
                break;
            }
            StateMarker invoking = JobStates.invoking;
            Unsafe unsafe2;
            do {
                unsafe2 = UnsafeAccess.unsafe;
                if (unsafe2.compareAndSwapObject(channel3, Channel3.stateOffset, pending, invoking)) {
                    completionHandler.G(channel3.closeCause());
                    return;
                }
            } while (unsafe2.getObjectVolatile(channel3, offset) == pending);
        }
        // Any other value is an error: the invoking marker means an earlier handler already ran,
        // and anything else is a handler still registered.
        if (obj == JobStates.invoking) {
            Preconditions2.error("Another handler was already registered and successfully invoked");
            return;
        }
        Preconditions2.errorWith(obj, "Another handler is already registered: ");
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // A second cancel is a no-op; a null exception is replaced by a vy1 built from the task's
        // cancellation message.
        if (isCancelled()) {
            return;
        }
        if (cancellationException == null) {
            cancellationException = new vy1(cancellationMessage(), null, this);
        }
        cancelInternal(cancellationException);
    }

    @Override
    public final Object get(oh0 continuation) {
        return this.state.receive(continuation);
    }

    @Override
    public final Object getStateValue() {
        return this.state.tryReceive();
    }

    @Override
    public final Object registerSelect(t25 block) {
        Channel3 selectClause = this.state;
        return Channel3.receiveCatching(selectClause, block);
    }

    @Override
    public final Object fold(oh0 continuation, Object obj) {
        Channel3 channel3 = this.state;
        return channel3.send(continuation, obj);
    }

    @Override
    public final void handleException(Throwable th, boolean z) {
        // The channel is closed with the failure first; the failure goes to ExceptionReporter with
        // the task's context only when the channel did not take it and the flag is false.
        if (this.state.closeOrCancel(th, false) || z) {
            return;
        }
        ExceptionReporter.report(this.context, th);
    }

    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        // The channel is cancelled (true) before the task itself is cancelled with the same
        // exception.
        this.state.closeOrCancel(cancellationException, true);
        cancelTask(cancellationException);
    }

    @Override
    public final void onCompleted(Object obj) {
        // A normal result closes the channel with no cause, and the result value itself is
        // ignored.
        this.state.close(null);
    }

    @Override
    public final boolean completeExceptionally(Throwable th) {
        return this.state.closeOrCancel(th, false);
    }

    @Override
    public final Object tryResume(Object obj) {
        return this.state.trySend(obj);
    }

    @Override
    public final jt iterator() {
        Channel3 channel3 = this.state;
        return new jt(channel3);
    }

    /** Closes the task's channel once its producer is done (cause is the completion handed in; a normal close). */
    public final void h(vf0 cause) {
        this.state.closeOrCancel(null, false);
    }
}
