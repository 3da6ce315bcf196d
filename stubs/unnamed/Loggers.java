// Stand-in for Ktor's KtorSimpleLogger(name): a logger of that name (org.slf4j does the work).
package unnamed;

import org.slf4j.LoggerFactory;

public final class Loggers {
    private Loggers() {
    }

    /** The logger with this name. */
    public static LogSink named(String name) {
        return new Logging.Slf4jSink(LoggerFactory.getLogger(name));
    }

    /** The logger with this name (named under the other holder's call). */
    public static LogSink get(String name) {
        return named(name);
    }
}
