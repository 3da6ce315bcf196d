// Stand-in for androidx.concurrent's AbstractFuture (renamed): i value, j listeners, k waiters.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class p3 {
    public volatile Object i;
    public volatile k3 j;
    public volatile o3 k;

    /** setException: completes the future with thrown unless it is already done. */
    public boolean i(Throwable thrown) {
        synchronized (this) {
            // A null thrown is stored as it is; the library's setException throws
            // NullPointerException for it.
            if (i != null) {
                return false;
            }
            i = new Failure(thrown);
            notifyAll();
        }
        runListeners();
        return true;
    }

    /** isDone: whether the future holds its outcome (a value, a failure or a cancellation). */
    public boolean isDone() {
        return i != null;
    }

    /** isCancelled: whether the future was cancelled. */
    public boolean isCancelled() {
        return i instanceof Cancellation;
    }

    /** get: waits for the outcome; a failure is thrown as ExecutionException, a cancellation as CancellationException. */
    public synchronized Object get() throws InterruptedException, ExecutionException {
        // An interrupted caller still gets an outcome that is already set; the library's get first
        // checks Thread.interrupted and throws InterruptedException.
        while (i == null) {
            wait();
        }
        Object outcome = i;
        if (outcome instanceof Failure) {
            throw new ExecutionException(((Failure) outcome).exception);
        }
        if (outcome instanceof Cancellation) {
            throw new CancellationException("Task was cancelled.");
        }
        return outcome;
    }

    /** addListener: runs task on executor once the future is done, at once if it already is. */
    public void b(Runnable task, Executor executor) {
        synchronized (this) {
            // A null task or executor is not rejected here; the library's addListener throws
            // NullPointerException for either.
            if (i == null) {
                k3 node = new k3(task, executor);
                node.next = j;
                j = node;
                return;
            }
        }
        executeListener(task, executor);
    }

    /** cancel: completes the future as cancelled unless it is already done. */
    public boolean cancel(boolean mayInterruptIfRunning) {
        synchronized (this) {
            if (i != null) {
                return false;
            }
            i = new Cancellation(mayInterruptIfRunning);
            notifyAll();
        }
        runListeners();
        return true;
    }

    /** Runs the listeners once, in the order they were added. */
    private void runListeners() {
        k3 head;
        synchronized (this) {
            head = j;
            j = null;
        }
        k3 reversed = null;
        while (head != null) {
            k3 next = head.next;
            head.next = reversed;
            reversed = head;
            head = next;
        }
        for (k3 node = reversed; node != null; node = node.next) {
            executeListener(node.task, node.executor);
        }
    }

    /** Hands task to executor; an executor that throws is logged so the other listeners still run. */
    private static void executeListener(Runnable task, Executor executor) {
        try {
            executor.execute(task);
        } catch (RuntimeException e) {
            java.util.logging.Logger.getLogger(p3.class.getName()).log(java.util.logging.Level.SEVERE,
                    "RuntimeException while executing runnable " + task + " with executor " + executor, e);
        }
    }

    /** A failed outcome. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    /** A cancelled outcome. */
    public static final class Cancellation {
        public final boolean wasInterrupted;

        public Cancellation(boolean wasInterrupted) {
            this.wasInterrupted = wasInterrupted;
        }
    }
}
