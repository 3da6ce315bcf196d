// Stand-in for the waiter queue of kotlinx.coroutines' BufferedChannel (a plain deque of suspended senders and receivers).
package unnamed;

import java.util.concurrent.ConcurrentLinkedDeque;

public final class WaiterQueue {
    public final ConcurrentLinkedDeque<Object> waiters = new ConcurrentLinkedDeque<>();

    public void add(Object waiter) {
        waiters.add(waiter);
    }

    /** Takes a waiter off the queue once it completed or was cancelled. */
    public boolean remove(Object waiter) {
        return waiters.remove(waiter);
    }
}
