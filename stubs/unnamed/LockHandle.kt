// Stand-in for kotlinx.coroutines' Mutex (renamed members d = lock, f = unlock); the real Mutex does the work.
package unnamed

import kotlinx.coroutines.sync.Mutex

class LockHandle {
    private val mutex = Mutex()

    /** Waits for the lock. */
    suspend fun d() = mutex.lock(null)

    /** Releases the lock held for owner. */
    fun f(owner: Any?) = mutex.unlock(owner)
}
