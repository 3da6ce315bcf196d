// Stand-in for the Compose runtime's MainThreadId (renamed): the id of the thread that loaded the runtime.
package unnamed;

public final class ThreadConstants {
    public static final long MAIN_THREAD_ID = mainThreadId();

    private ThreadConstants() {
    }

    private static long mainThreadId() {
        android.os.Looper main = android.os.Looper.getMainLooper();
        return main != null ? main.getThread().getId() : Thread.currentThread().getId();
    }
}
