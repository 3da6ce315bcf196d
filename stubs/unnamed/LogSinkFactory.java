// Stand-in for the renamed Netty InternalLoggerFactory; hands on to the real one.
package unnamed;

import io.netty.util.internal.logging.InternalLogger;
import io.netty.util.internal.logging.InternalLoggerFactory;

public final class LogSinkFactory {
    private LogSinkFactory() {
    }

    /** A logger named after the class. */
    public static LogSink getInstance(Class<?> owner) {
        return wrap(InternalLoggerFactory.getInstance(owner));
    }

    /** A logger with the given name. */
    public static LogSink getInstance(String name) {
        return wrap(InternalLoggerFactory.getInstance(name));
    }

    /**
     * Forwards each LogSink call to the matching Netty InternalLogger method; through this wrapper
     * there is no trace level, no enabled checks and only the two-argument debug form.
     */
    private static LogSink wrap(final InternalLogger logger) {
        return new LogSink() {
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
                return logger.name();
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
        };
    }
}
