// Stand-in for Ktor's application logger (org.slf4j does the work).
package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Logging {
    public static final LogSink LOG = new Slf4jSink(LoggerFactory.getLogger("io.ktor.server.Application"));

    private Logging() {
    }

    /** A LogSink over an slf4j logger. */
    public static final class Slf4jSink implements LogSink {
        public final Logger logger;

        public Slf4jSink(Logger logger) {
            this.logger = logger;
        }

        @Override
        public void debug(String format, Object arg1, Object arg2) {
            logger.debug(format, arg1, arg2);
        }

        @Override
        public void info(String message) {
            logger.info(message);
        }
    }
}
