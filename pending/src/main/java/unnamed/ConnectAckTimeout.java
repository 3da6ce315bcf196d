/*
 * Bounds the wait for an AUTH or CONNACK reply. Once the future it listens to succeeds,
 * operationComplete schedules run on the channel's event loop. If run fires before cancelTimeout,
 * it ends the channel. Subclasses may override the delay, reason code and message.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public abstract class ConnectAckTimeout extends AbstractConnectHandler implements Runnable, CompletionListener {
    public ScheduledHandle timeoutFuture;

    public final void cancelTimeout() {
        ScheduledHandle cancelable = this.timeoutFuture;
        if (cancelable != null) {
            ((CancellableFuture) cancelable).cancel(false);
            this.timeoutFuture = null;
        }
    }

    public long getTimeoutMillis() {
        throw null;
    }

    public DisconnectReasonCode getFailureCode() {
        return DisconnectReasonCode.NOT_AUTHORIZED;
    }

    public String getTimeoutMessage() {
        return "Timeout while waiting for AUTH or CONNACK.";
    }

    public void scheduleTimeout(ConnectContext connectContext) {
        Frame frame = ((HandlerContextBase) connectContext).channel();
        long time = this.getTimeoutMillis();
        // A delay of zero or less schedules nothing, so the wait is then unbounded.
        if (time > 0) {
            EventLoop eventloop = frame.eventLoop();
            this.timeoutFuture = ((ScheduledExecutor) eventloop)
                    .schedule(this, time, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public final void operationComplete(FutureBase future) {
        Future2 future1 = (Future2) future;
        if ((this.context) != null) {
            Throwable cause = future1.cause();
            if (cause == null) {
                this.scheduleTimeout(this.context);
            } else if (!(cause instanceof IOException)) this.exceptionCaught(this.context, cause);
        }
    }

    @Override
    public final void run() {
        ConnectContext connectContext = this.context;
        if (connectContext == null) {
            return;
        }
        Frame channel = ((HandlerContextBase) connectContext).channel();
        // An active channel is disconnected with the failure code, NOT_AUTHORIZED by default,
        // while an inactive one is only closed.
        if (channel.isActive()) {
            ClassUtils.disconnect(channel, this.getFailureCode(), this.getTimeoutMessage());
        } else {
            ClassUtils.close(channel, this.getTimeoutMessage());
        }
    }
}
