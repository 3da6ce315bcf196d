// Stand-in for SLF4J's Logger (renamed) as Ktor's plugins use it: hands on to the real SLF4J logger.
package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TraceLogger {
    /** The real logger. */
    public final Logger logger;

    public TraceLogger(String name) {
        this.logger = LoggerFactory.getLogger(name);
    }

    /** Logs message at trace level. */
    public void a(String message) {
        logger.trace(message);
    }

    /** Logs message and the throwable at trace level. */
    public void trace(String message, Throwable t) {
        logger.trace(message, t);
    }
}
