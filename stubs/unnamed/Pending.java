// Stand-in for a renamed kotlinx.coroutines lock (Mutex without an owner): tryAcquire takes it if it is free.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Pending {
    private final AtomicBoolean locked = new AtomicBoolean();

    /** Takes the lock; false when it is already held. */
    public boolean tryAcquire() {
        return locked.compareAndSet(false, true);
    }

    public void release() {
        // Releasing a free lock passes here; Mutex.unlock throws IllegalStateException.
        locked.set(false);
    }
}
