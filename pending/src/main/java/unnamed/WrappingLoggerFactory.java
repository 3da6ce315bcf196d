package unnamed;

public final class WrappingLoggerFactory extends ErrorSink {
    public static final ErrorSink INSTANCE = new WrappingLoggerFactory();

    @Deprecated
    public WrappingLoggerFactory() {
    }

    /**
     * Throws NoClassDefFoundError whenever the current logging factory is a NoOpLogFactory,
     * whatever checkNop holds.
     */
    public WrappingLoggerFactory(final boolean checkNop) {
        if (LogSinkFactory.currentFactory() instanceof NoOpLogFactory) {
            throw new NoClassDefFoundError("NOPLoggerFactory not supported");
        }
    }

    public static ErrorSink getInstanceWithNopCheck() {
        return NopCheckHolder.INSTANCE_WITH_NOP_CHECK;
    }

    public static LogAdapter wrapLogger(final LogSink logger) {
        return new WrappedLogSink(logger);
    }

    /**
     * Every call fetches the named logger and wraps it anew.
     */
    @Override
    public LogAdapter newInstance(final String name) {
        return wrapLogger(LogSinkFactory.getLogger(name));
    }
}
