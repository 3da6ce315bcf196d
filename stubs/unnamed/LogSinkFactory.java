// Stand-in for the renamed Netty InternalLoggerFactory; hands on to the real one.
package unnamed;

import io.netty.util.internal.logging.InternalLogger;
import io.netty.util.internal.logging.InternalLoggerFactory;

public final class LogSinkFactory {
    private LogSinkFactory() {
    }

    /** A logger named after the class. */
    public static LogSink getInstance(Class<?> owner) {
        final InternalLogger logger = InternalLoggerFactory.getInstance(owner);
        return new LogSink() {
            @Override
            public void debug(String format, Object arg1, Object arg2) {
                logger.debug(format, arg1, arg2);
            }

            @Override
            public void info(String message) {
                logger.info(message);
            }
        };
    }
}
