// Stand-in for a kotlinx.coroutines buffered Channel (renamed) with DROP_OLDEST overflow: h offers without
// waiting, dropping the oldest element (handed to onUndelivered) when the buffer is full; take waits for one.
package unnamed;

import java.util.concurrent.LinkedBlockingDeque;

public final class Channel {
    private final LinkedBlockingDeque<Object> buffer;
    private final kotlin.jvm.functions.Function1<Object, ?> onUndelivered;

    public Channel(int capacity, kotlin.jvm.functions.Function1<Object, ?> onUndelivered) {
        this.buffer = new LinkedBlockingDeque<>(capacity);
        this.onUndelivered = onUndelivered;
    }

    /** Offers value; always taken, the oldest element makes room when full. */
    public synchronized boolean h(Object value) {
        // There is no closed state, so every offer is taken; a closed Kotlin channel's trySend
        // fails.
        while (!buffer.offerLast(value)) {
            Object dropped = buffer.pollFirst();
            if (dropped != null && onUndelivered != null) {
                onUndelivered.invoke(dropped);
            }
        }
        return true;
    }

    /** Waits for and removes the oldest element. */
    public Object take() throws InterruptedException {
        return buffer.takeFirst();
    }
}
