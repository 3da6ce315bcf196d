// Stand-in for a gate released once a job completes (java.util.concurrent.CountDownLatch does the work).
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class CompletionGate {
    public final CountDownLatch latch = new CountDownLatch(1);

    public void release() {
        latch.countDown();
    }

    public void await() throws InterruptedException {
        latch.await();
    }
}
