// Stands in for Netty's DefaultPromise (renamed): only its listener notification.
package unnamed;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.GenericFutureListener;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class mr0 {
    /**
     * Logs through java.util.logging, whereas Netty's DefaultPromise logs through its
     * InternalLoggerFactory logger.
     */
    private static final Logger logger = Logger.getLogger(mr0.class.getName());

    private mr0() {
    }

    /** Tells the listener that the future is done; a throwing listener is logged, not passed on. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static void notifyListener0(Future future, GenericFutureListener listener) {
        try {
            listener.operationComplete(future);
        } catch (Throwable t) {
            logger.log(Level.WARNING, "An exception was thrown by " + listener.getClass().getName() + ".operationComplete()", t);
        }
    }
}
