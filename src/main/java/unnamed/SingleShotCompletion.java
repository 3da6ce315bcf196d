/*
 * Job node that passes a cancellation cause to its handler. The call is guarded by an int flag
 * that Unsafe flips from 0 to 1, at an offset found once by reflection.
 */
package unnamed;

public final class SingleShotCompletion extends CompletableJobNode {

    public static final long invokedOffset;

    // Looked up by name for the Unsafe offset
    private volatile int _invoked$volatile;

    public final Callback2 handler;

    static {
        try {
            invokedOffset = UnsafeAccess.unsafe.objectFieldOffset(SingleShotCompletion.class.getDeclaredField("_invoked$volatile"));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final boolean isHandlerEnabled() {
        return true;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        // Runs the handler at most once
        if (UnsafeAccess.unsafe.compareAndSwapInt(this, invokedOffset, 0, 1)) {
            // Only the caller whose swap succeeds runs the handler; the others return at once and
            // do not wait for it.
            handler.invoke(cause);
        }

    }

    public SingleShotCompletion(final Callback2 handler) {
        this.handler = handler;
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included, through an unchecked generic cast;
     * the return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T  {
        throw (T) thrown;
    }
}
