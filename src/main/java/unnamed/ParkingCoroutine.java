/*
 * Task bound to a thread that waits for it. When it completes on another thread, it wakes that
 * thread with LockSupport.unpark. Completion on the waiting thread itself needs no wake-up.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class ParkingCoroutine extends AbstractTask {
    public final Thread blockedThread;
    public final LoopHandle resumeTarget;

    public ParkingCoroutine(JobContext context, Thread blockedThread, LoopHandle completion) {
        super(context, true);
        this.blockedThread = blockedThread;
        this.resumeTarget = completion;
    }

    @Override
    public final void afterCompletion(Object state) {
        if (!Closeables.areEqual(Thread.currentThread(), this.blockedThread)) {
            LockSupport.unpark(this.blockedThread);
        }
    }
}
