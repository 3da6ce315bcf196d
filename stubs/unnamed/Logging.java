// Stand-in for Ktor's application logger (org.slf4j does the work).
package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Logging {
    /**
     * A fixed logger named io.ktor.server.Application, unlike Ktor, where Application.log is the
     * logger its environment is configured with.
     */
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

        @Override
        public String getName() {
            return logger.getName();
        }

        @Override
        public void warn(String message) {
            logger.warn(message);
        }

        @Override
        public void warn(String format, Object arg) {
            logger.warn(format, arg);
        }

        @Override
        public void warn(String format, Object arg1, Object arg2) {
            logger.warn(format, arg1, arg2);
        }

        @Override
        public void error(String message) {
            logger.error(message);
        }

        @Override
        public void error(String format, Object arg) {
            logger.error(format, arg);
        }

        @Override
        public void error(String format, Object arg1, Object arg2) {
            logger.error(format, arg1, arg2);
        }

        @Override
        public void error(String message, Throwable thrown) {
            logger.error(message, thrown);
        }
    }
}
