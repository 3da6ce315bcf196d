// Stand-in for kotlinx.coroutines' MutexImpl (renamed): the owner field and its updater, over the real Mutex.
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class GuardLock {
    /** The owner the lock was last taken for, or null. */
    public volatile Object owner;

    /** The updater of owner (MutexImpl's owner field updater). */
    public static final AtomicReferenceFieldUpdater<GuardLock, Object> OWNER =
            AtomicReferenceFieldUpdater.newUpdater(GuardLock.class, Object.class, "owner");

    private final Mutex mutex = MutexKt.Mutex(false);

    /** Takes the lock without waiting; false when it is held. */
    public boolean tryLock() {
        return mutex.tryLock(null);
    }

    /** Releases the lock taken for owner (null: taken without an owner). */
    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
