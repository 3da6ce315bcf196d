// Stand-in for the Compose runtime's currentThreadId (renamed).
package unnamed;

public final class ThreadIds {
    private ThreadIds() {
    }

    /** The id of the calling thread. */
    public static long currentId() {
        return Thread.currentThread().getId();
    }
}
