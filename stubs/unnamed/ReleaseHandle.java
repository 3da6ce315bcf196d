// Stand-in for a renamed kotlinx.coroutines DisposableHandle: runs its release action once.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ReleaseHandle implements Releasable {
    private final Runnable action;
    private final AtomicBoolean released = new AtomicBoolean();

    public ReleaseHandle(Runnable action) {
        this.action = action;
    }

    /** Runs the action the first time only. */
    public void release() {
        if (released.compareAndSet(false, true)) {
            action.run();
        }
    }
}
