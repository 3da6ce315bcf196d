// Stand-in for a renamed logger interface (Netty's InternalLogger / Ktor's Logger).
package unnamed;

public interface LogSink {
    /** Logs at debug level, with {} placeholders filled from the arguments. */
    void debug(String format, Object arg1, Object arg2);

    /** The logger's name. */
    String getName();

    void warn(String message);

    void warn(String format, Object arg);

    void warn(String format, Object arg1, Object arg2);

    void error(String message);

    void error(String format, Object arg);

    void error(String format, Object arg1, Object arg2);

    void error(String message, Throwable thrown);

    /** Logs message at info level. */
    void info(String message);
}
