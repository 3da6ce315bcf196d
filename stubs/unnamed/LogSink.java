// Stand-in for a renamed logger interface (Netty's InternalLogger / Ktor's Logger).
package unnamed;

public interface LogSink {
    /** Logs at debug level, with {} placeholders filled from the arguments. */
    void debug(String format, Object arg1, Object arg2);

    /** Logs message at info level. */
    void info(String message);
}
