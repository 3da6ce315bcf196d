// Stand-in for kotlinx.coroutines' MutexImpl.CancellableContinuationWithOwner (renamed): a waiter for the lock.
package unnamed;

public final class LockWaiter {
}
