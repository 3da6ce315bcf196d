// Stands in for RxJava's RxThreadFactory (renamed): daemon threads named prefix-n.
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class qf4 extends AtomicLong implements ThreadFactory {
    final String prefix;
    final boolean nonBlocking;
    final int priority;

    public qf4(String prefix, boolean nonBlocking, int priority) {
        this.prefix = prefix;
        this.nonBlocking = nonBlocking;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable r) {
        // nonBlocking is ignored; RxJava then makes a thread marked non-blocking.
        Thread t = new Thread(r, prefix + '-' + incrementAndGet());
        t.setPriority(priority);
        t.setDaemon(true);
        return t;
    }
}
