/*
 * A continuation that reports why a wait failed, preferring the failure recorded on the awaited
 * job.
 */
package unnamed;

public final class AwaitContinuation extends h00 {
    public final WaitQueue job;

    public AwaitContinuation(ValueSink valueSink, WaitQueue waitQueue) {
        super(1, valueSink);
        this.job = waitQueue;
    }

    @Override
    public final Throwable p(WaitQueue waitQueue) {
        Object state = job.state();
        if (state instanceof Mailbox) {
            Throwable cause  = ((Mailbox) state).rootCause();
            if (cause != null) {
                return cause;
            }
        }
        // The order is a Mailbox root cause, then a HandledException's cause, then the waiting
        // queue's own cancellation cause. A Mailbox with no root cause falls through to the later
        // checks.
        return state instanceof HandledException
                ? ((HandledException) state).cause
                : waitQueue.cancellationCause();
    }

    @Override
    public final String z() {
        return "AwaitContinuation";
    }
}
