// Stand-in for EmojiCompat (renamed) as the load gate: its state (0 loading, 1 loaded, 2 failed), lock, waiting registrations and main handler.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class InitGate {
    private static final InitGate INSTANCE = new InitGate();

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final List pending = new ArrayList();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public volatile byte state;

    /**
     * Always returns the one instance, while EmojiCompat.get throws IllegalStateException until
     * init has run.
     */
    public static InitGate get() {
        return INSTANCE;
    }

    public int getState() {
        lock.readLock().lock();
        try {
            return state;
        } finally {
            lock.readLock().unlock();
        }
    }
}
