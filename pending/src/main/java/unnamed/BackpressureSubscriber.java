/*
 * Abstract subscriber base that keeps downstream demand in `requested` and a small drain state,
 * and hands drain work to the serial executor held by the base class. `request` adds demand and
 * flips `drainState` to 1, and it resubmits this object as a Runnable only when the previous state
 * was 2. `run` and `onError` both route follow-up work through `scheduler.signal()` when items are
 * still queued. `onError` records the first error and the done flag before it decides between
 * direct delivery and signalling. Subclasses supply `drain`.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public abstract class BackpressureSubscriber extends QueueDrainBase implements Requestable, Runnable {
    public final DownstreamSubscriber actual;
    public final DrainWorker scheduler;
    /**
     * Outstanding downstream demand; it only grows here, through `FileErrors.addCapped`.
     */
    public final AtomicLong requested = new AtomicLong();
    /**
     * Starts at 0; `request` moves it to 1 and acts only if the value it replaced was 2.
     */
    public final AtomicInteger drainState = new AtomicInteger(0);

    public long emitted;
    public int queued;
    public boolean done;
    public Throwable error;
    public long produced;
    public boolean cancelled;

    public BackpressureSubscriber(DownstreamSubscriber downstream, UpstreamSource upstream, WorkerProvider parent) {
        super(upstream);
        this.actual = downstream;
        this.scheduler = parent.worker;
    }

    @Override
    public final void request(long j) {
        // Zero or negative amounts, and any request after cancellation, are ignored, so demand is
        // never changed by bad input.
        if (j > 0 && !isCancelled()) {
            FileErrors.addCapped(this.requested, j);
            // getAndSet makes the read and the write one atomic step, so only one caller can see
            // the 2 and resubmit. For example, with state 2, `request(5)` sets 1 and queues `run`,
            // and a concurrent `request(3)` then sees 1 and only adds demand.
            if (this.drainState.getAndSet(1) == 2) {
                ((SerialExecutor) ((TaskRunner) this.executor)).execute(this);
            }
        }
    }

    /**
     * Unlike `request`, this always submits a fresh DrainTask with code 11 rather than this
     * object.
     */
    @Override
    public final void schedule() {
        ((SerialExecutor) ((TaskRunner) this.executor)).execute(new DrainTask(this, (byte) 11));
    }

    public abstract void drain();

    @Override
    public final boolean isIdle() {
        // Idle needs both an empty local count and an idle base class.
        return this.queued == 0 && super.isIdle();
    }

    public final void onError(Throwable th) {
        // Once done, repeating the stored error is dropped silently, while a different error goes
        // to `reportUndeliverable`, so `actual` gets at most one error from here.
        if (this.done) {
            if (th != this.error) {
                Base64Encoder.reportUndeliverable(th);
                return;
            }
            return;
        }
        this.error = th;
        this.done = true;
        // With nothing pending, the error reaches downstream at once; otherwise it is left to the
        // worker path through `signal()`.
        if (isIdle()) {
            this.actual.onError(th);
        } else {
            this.scheduler.signal();
        }
    }

    @Override
    public final void run() {
        // With no queued items, `run` does nothing.
        if (this.queued > 0) {
            this.scheduler.signal();
        }
    }
}
