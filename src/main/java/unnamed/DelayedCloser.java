package unnamed;

import io.netty.channel.Channel;
import io.netty.channel.EventLoop;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

// Closes the frame ten seconds after creation.
public final class DelayedCloser implements Runnable {
    public final Channel frame;
    public final CloseHandler handler;
    public final ScheduledFuture scheduled;

    public DelayedCloser(Channel frame, CloseHandler handler) {
        this.frame = frame;
        this.handler = handler;
        // The frame's event loop must be a ScheduledExecutorService. The close is armed as soon as the object
        // is built, and its handle is kept in scheduled.
        EventLoop oldEventLoop = frame.eventLoop();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        ScheduledExecutorService scheduler = (ScheduledExecutorService) oldEventLoop;
        this.scheduled = scheduler.schedule(this, 10L, timeUnit);
    }

    @Override
    public final void run() {
        Channel oldFrame = (Channel) this.frame;
        oldFrame.close();
    }
}
