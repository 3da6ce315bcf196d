// Stand-in for Netty's Slf4JLogger (renamed): Netty's logger over an SLF4J logger.
package unnamed;

public final class WrappedLogSink implements yu1 {
    /** The SLF4J logger that takes the messages. */
    public final LogSink logger;

    public WrappedLogSink(LogSink logger) {
        this.logger = logger;
    }
}
