/*
 * Wraps a throwable together with a handled flag kept in a volatile int. The field's offset is
 * looked up once so the flag can be reached through UnsafeAccess.unsafe.
 */
package unnamed;

public class HandledException {
    public static final long handledOffset;
    public final Throwable cause;
    private volatile int _handled$volatile;

    static {
        try {
            // Any failure in the offset lookup is rethrown unchanged, so class initialization
            // fails.
            handledOffset = UnsafeAccess.unsafe.objectFieldOffset(HandledException.class.getDeclaredField("_handled$volatile"));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public HandledException(Throwable cause, boolean handled) {
        this.cause = cause;
        // 1 means handled and 0 means not handled.
        this._handled$volatile = handled ? 1 : 0;
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '[' + this.cause + ']';
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
