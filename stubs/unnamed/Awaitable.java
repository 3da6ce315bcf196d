// Stand-in for a renamed kotlinx.coroutines waiter handle (a select clause's instance).
package unnamed;

public interface Awaitable {
    /** Called when the waiter's work fails. */
    void onFailure(Throwable cause);

    /** The failure, or null when none. */
    Throwable getError();

    /** The context the waiter runs in. */
    ChannelState getContext();

    /** Tries to resume the waiter with a result; a non-null return is the resume token. */
    Object tryResume(int resId, ValueSink token);

    /** Whether the waiter still waits. */
    boolean isActive();
}
