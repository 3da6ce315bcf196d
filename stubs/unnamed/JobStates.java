// Stand-in for kotlinx.coroutines.channels' BufferedChannel symbols and constants (renamed).
package unnamed;

public final class JobStates {
    private JobStates() {
    }

    /** Elements per segment of the channel's cell list (kotlinx.coroutines.bufferedChannel.segmentSize). */
    public static final long SEGMENT_SIZE = Integer.getInteger("kotlinx.coroutines.bufferedChannel.segmentSize", 32);
    public static final StateMarker NO_RESULT = new StateMarker("NO_RECEIVE_RESULT");
    public static final StateMarker SUSPENDED = new StateMarker("SUSPEND");
    public static final StateMarker SUSPENDED_NO_WAITER = new StateMarker("SUSPEND_NO_WAITER");
    public static final StateMarker FAILED = new StateMarker("FAILED");
    public static final StateMarker CLOSED = new StateMarker("CHANNEL_CLOSED");
    /** The close-handler slot: closed before a handler came, and a handler being run. */
    public static final StateMarker pending = new StateMarker("CLOSE_HANDLER_CLOSED");
    public static final StateMarker invoking = new StateMarker("CLOSE_HANDLER_INVOKED");
}
