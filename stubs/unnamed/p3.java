// Stand-in for androidx.concurrent's AbstractFuture (renamed): i value, j listeners, k waiters.
package unnamed;

public class p3 {
    public volatile Object i;
    public volatile k3 j;
    public volatile o3 k;

    /** setException: completes the future with thrown unless it is already done. */
    public synchronized boolean i(Throwable thrown) {
        if (i != null) {
            return false;
        }
        i = new Failure(thrown);
        notifyAll();
        return true;
    }

    /** A failed outcome. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }
}
