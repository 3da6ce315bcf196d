package unnamed;

import java.util.concurrent.TimeUnit;

// Closes the frame ten seconds after creation.
public final class DelayedCloser implements Runnable {
    public final Frame frame;
    public final CloseHandler handler;
    public final ScheduledTask scheduled;

    public DelayedCloser(Frame frame, CloseHandler handler) {
        this.frame = frame;
        this.handler = handler;
        // The frame's event loop must be a ScheduledLoop. The close is armed as soon as the object
        // is built, and its handle is kept in scheduled.
        LoopExecutor oldEventLoop = frame.eventLoop();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        ScheduledLoop scheduler = (ScheduledLoop) oldEventLoop;
        this.scheduled = scheduler.schedule(this, 10L, timeUnit);
    }

    @Override
    public final void run() {
        FrameCloseable oldFrame = (FrameCloseable) this.frame;
        oldFrame.close();
    }
}
