// Stand-in for Netty's Slf4JLoggerFactory (renamed): SLF4J's own LoggerFactory makes the loggers.
package unnamed;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.helpers.NOPLoggerFactory;

public final class xr4 extends av1 {
    /** With failIfNOP set, refuses to stand when SLF4J has no binding and would drop every message. */
    public xr4(boolean failIfNOP) {
        if (failIfNOP && LoggerFactory.getILoggerFactory() instanceof NOPLoggerFactory) {
            throw new NoClassDefFoundError("NOPLoggerFactory not supported");
        }
    }

    @Override
    public yu1 newInstance(String name) {
        return new Slf4JLogger(LoggerFactory.getLogger(name));
    }

    /** Netty's logger over an SLF4J logger. */
    public static final class Slf4JLogger implements yu1 {
        public final Logger logger;

        public Slf4JLogger(Logger logger) {
            this.logger = logger;
        }
    }
}
