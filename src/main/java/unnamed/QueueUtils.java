/*
 * Index-based helpers for queues exposing consumer and producer indices. isEmpty compares the two
 * indices. size takes a consistent snapshot of them, divides the gap by a divisor, and clamps the
 * result with sanitizedSize. The divisor constants are 2 and 1.
 */
package unnamed;

public final class QueueUtils {
    public static final int IGNORE_PARITY_DIVISOR = 2;
    public static final int PLAIN_DIVISOR = 1;

    public static boolean isEmpty(IndexedQueueView q) {
        return q.lvConsumerIndex() >= q.lvProducerIndex();
    }

    /**
     * Example: maxSize 16 and index 20 give 16. A negative index gives 0. maxSize -1 means no
     * bound, leaving only the Integer.MAX_VALUE clamp.
     */
    public static int sanitizedSize(int maxSize, long currentIndex) {
        if (currentIndex < 0) {
            return 0;
        }
        if ((maxSize != -1) && (currentIndex > maxSize)) {
            return maxSize;
        }
        if (currentIndex > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        return (int) currentIndex;
    }

    public static int size(IndexedQueueView q, int divisor) {
        long consumerIndex;
        long currentConsumerIndex = q.lvConsumerIndex();
        long currentProducerIndex;
        // re-read until the consumer index is stable around the producer read
        while (true) {
            currentProducerIndex = q.lvProducerIndex();
            consumerIndex = q.lvConsumerIndex();
            if (currentConsumerIndex == consumerIndex) break;
            currentConsumerIndex = consumerIndex;
        }
        // Example: producer 10, consumer 4 and divisor 2 give (10 - 4) / 2 = 3.
        long size = (currentProducerIndex - consumerIndex) / ((long) divisor);
        return QueueUtils.sanitizedSize(q.capacity(), size);
    }
}
