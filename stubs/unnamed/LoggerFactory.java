// Stand-in for SLF4J's LoggerFactory (renamed); Netty's logger factory does the logging.
package unnamed;

public final class LoggerFactory {
    /** Initialization state: 3 is successful. */
    public static byte a = 3;

    /** Whether to report loggers named after another class than the caller. */
    public static final boolean DETECT_LOGGER_NAME_MISMATCH = Boolean.getBoolean("slf4j.detectLoggerNameMismatch");

    private LoggerFactory() {
    }

    public static LogSink getLogger(String name) {
        return LogSinkFactory.getInstance(name);
    }

    /** The SLF4J logger factory in use (getILoggerFactory). */
    public static org.slf4j.ILoggerFactory currentFactory() {
        return org.slf4j.LoggerFactory.getILoggerFactory();
    }
}
